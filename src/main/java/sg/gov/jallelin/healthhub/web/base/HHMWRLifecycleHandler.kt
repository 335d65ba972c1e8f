package sg.gov.jallelin.healthhub.web.base

import o.CrashlyticsReportSessionEventApplicationExecutionThreadFrame
import o.deprecated_onlyIfCached
import o.getTextColors
import o.setDecorators

class HHMWRLifecycleHandler(private val owner: setDecorators): deprecated_onlyIfCached {

    // Set on first creation so the owner is notified once the page resumes
    private var pending = false

    @CrashlyticsReportSessionEventApplicationExecutionThreadFrame(getDrawableState = getTextColors.ResultCallback.ON_CREATE)
    fun onFirstTimePageLoad(){
        pending = true
    }

    @CrashlyticsReportSessionEventApplicationExecutionThreadFrame(getDrawableState = getTextColors.ResultCallback.ON_RESUME)
    fun onResume(){
        // Only the first resume after onFirstTimePageLoad notifies the owner; later resumes skip
        // the call until onFirstTimePageLoad sets the flag again.
        if(pending){
            owner.dispatchDisplayHint()
            pending = false
        }
    }

}
