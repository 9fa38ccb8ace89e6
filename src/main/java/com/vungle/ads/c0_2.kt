/*
 * Relays ad lifecycle events for the d0_2 it is given to that owner's adListener, posting each
 * call through f0_2.runOnUiThread, and times the stages of a showing. onAdStart ends the
 * show-to-present span and starts present-to-display. onAdImpression ends that span and starts
 * display-to-click, and onAdClick ends the last one; onFailure ends show-to-fail. Every ended span
 * is passed to s_2.logMetric with the owner's placement, creative and event ids.
 */
package com.vungle.ads

import com.vungle.ads.internal.presenter.c_2
import com.vungle.ads.internal.util.f0_2

class c0_2(private val owner: d0_2) : c_2 {
    override fun onAdClick(placementId: String?) {
        f0_2.runOnUiThread {
            owner.adListener?.onAdClicked(owner)
        }
        owner.displayToClickMetric.markEnd()
        s_2.logMetric(
            owner.displayToClickMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )
    }

    override fun onAdEnd(placementId: String?) {
        f0_2.runOnUiThread {
            owner.adListener?.onAdEnd(owner)
        }
    }

    override fun onAdImpression(placementId: String?) {
        f0_2.runOnUiThread {
            owner.adListener?.onAdImpression(owner)
        }
        owner.presentToDisplayMetric.markEnd()
        s_2.logMetric(
            owner.presentToDisplayMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )
        owner.displayToClickMetric.markStart()
    }

    override fun onAdLeftApplication(placementId: String?) {
        f0_2.runOnUiThread {
            owner.adListener?.onAdLeftApplication(owner)
        }
    }

    override fun onAdRewarded(placementId: String?) {
        f0_2.runOnUiThread {
            (owner.adListener as? t1_2)?.onAdRewarded(owner)
        }
    }

    override fun onAdStart(placementId: String?) {
        // Here the counter and timing are done before the listener call is posted, unlike in the
        // other events.
        owner.signalManager.increaseSessionDepthCounter()
        owner.showToPresentMetric.markEnd()
        s_2.logMetric(
            owner.showToPresentMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )
        owner.presentToDisplayMetric.markStart()
        f0_2.runOnUiThread {
            owner.adListener?.onAdStart(owner)
        }
    }

    override fun onFailure(error: e3_2) {
        f0_2.runOnUiThread {
            owner.adListener?.onAdFailedToPlay(owner, error)
        }
        owner.showToFailMetric.markEnd()
        s_2.logMetric(
            owner.showToFailMetric,
            owner.placementId,
            owner.creativeId,
            owner.eventId,
        )
    }
}
