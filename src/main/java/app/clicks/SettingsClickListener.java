/*
 * Handles taps on the settings screen, one listener per row, with the action code choosing the
 * row. Code 0 opens the premium screen and 1 a support email for premium users. Code 2 opens a
 * fixed privacy-policy page, 3 the rating flow in AppSession and 4 a share sheet with a
 * recommendation text. Any other value opens the app's store listing page.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.ads.PrefKey;
import app.ads.PreferencesStore;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.SettingsFragment;
import com.rubikscube.cubesolver.speedcube.R;

import app.session.AppSession;

import app.di.AppContainer;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                int requestCode = SettingsFragment.REQUEST_CODE;
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), PremiumActivity.class));
                break;
            case 1:
                int requestCode2 = SettingsFragment.REQUEST_CODE;
                MyApplication myApplication = MyApplication.instance;
                // The flag is read straight from the underlying preferences under the literal key
                // IS_APP_PREMIUM, defaulting to false, so a missing entry counts as not premium.
                PreferencesStore preferencesStore = AppContainer.getInstance().getPreferencesStore();
                PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
                // Support mail is only offered to premium users; others are sent to the premium screen
                if (preferencesStore.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                    String string = settingsFragment.getString(R.string.app_name);
                    Context context = settingsFragment.requireContext();
                    // SENDTO with a bare mailto: URI narrows the match to apps that handle email;
                    // the recipient, the subject and the app name as body go in as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Support");
                    intent.putExtra("android.intent.extra.TEXT", string);
                    try {
                        Intent chooser = Intent.createChooser(intent, "Send Email");
                        // A chooser that resolves to nothing gets a short toast (duration 0 is
                        // LENGTH_SHORT) instead of a launch. An ActivityNotFoundException from the
                        // launch itself is caught and shown the same way, after which control
                        // reaches the break that follows the if.
                        if (chooser.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(chooser);
                        } else {
                            Toast.makeText(context, "No email client found", 0).show();
                        }
                        break;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No email client found", 0).show();
                    }
                } else {
                    settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), PremiumActivity.class));
                    break;
                }
                break;
            case 2:
                int requestCode3 = SettingsFragment.REQUEST_CODE;
                Context context2 = settingsFragment.requireContext();
                // The URL is checked with URLUtil.isValidUrl before the VIEW intent is built; if
                // the check fails, the tap does nothing.
                if (URLUtil.isValidUrl("https://policy.example/2024/07/rubiks-cube-solver-privacy-policy.html")) {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/2024/07/rubiks-cube-solver-privacy-policy.html")));
                    break;
                }
                break;
            case 3:
                int requestCode4 = SettingsFragment.REQUEST_CODE;
                // Rating is delegated entirely to AppSession.rateApp, which receives the fragment.
                AppSession.rateApp(settingsFragment);
                break;
            case 4:
                int requestCode5 = SettingsFragment.REQUEST_CODE;
                MyApplication myApplication2 = MyApplication.instance;
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                String string2 = settingsFragment.getString(R.string.hey_unleash_the_ultimate_cube);
                // The localized text and the store link are joined with no separator, so the
                // string resource has to end with its own space or newline for the link to stand
                // apart.
                intent2.putExtra("android.intent.extra.TEXT", string2 + "https://play.google.com/store/apps/details?id=com.rubikscube.cubesolver.speedcube");
                settingsFragment.startActivity(Intent.createChooser(intent2, "Share via"));
                break;
            default:
                int requestCode6 = SettingsFragment.REQUEST_CODE;
                MyApplication myApplication3 = MyApplication.instance;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rubikscube.cubesolver.speedcube"));
                // Opens the listing URL with a plain VIEW intent, leaving it to whatever app
                // handles that URL.
                settingsFragment.startActivity(intent3);
                break;
        }
    }
}
