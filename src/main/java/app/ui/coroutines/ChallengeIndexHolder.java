/*
 * Holds a timer challenge activity together with an int index; both fields are final and set once
 * in the constructor.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class ChallengeIndexHolder {
    public final int challengeIndex;
    public final TimerChallengeActivity activity;

    public ChallengeIndexHolder(TimerChallengeActivity activity, int i) {
        this.challengeIndex = i;
        this.activity = activity;
    }
}
