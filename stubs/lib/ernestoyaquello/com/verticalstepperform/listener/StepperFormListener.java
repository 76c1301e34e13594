/*
 * Stand-in for the vertical stepper form library's StepperFormListener, which no reachable
 * registry serves. The form view tells its host through it when the last step has been completed;
 * the other calls are part of the interface that the app implements.
 */
package ernestoyaquello.com.verticalstepperform.listener;

import ernestoyaquello.com.verticalstepperform.Step;

public interface StepperFormListener {

    /**
     * Called when the user goes on from the last step and that step is completed.
     */
    void onCompletedForm();

    void onCancelledForm();

    void onStepAdded(int index, Step<?> addedStep);

    void onStepRemoved(int index);
}
