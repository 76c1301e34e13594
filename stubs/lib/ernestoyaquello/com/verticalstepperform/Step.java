/*
 * Stand-in for the vertical stepper form library's Step, which no reachable registry serves. A
 * step of a VerticalStepperFormView: it supplies its content view and its data, and it counts as
 * completed only while isStepDataValid(getStepData()) says that the data is valid; otherwise the
 * form shows the step's error message.
 */
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.view.View;

public abstract class Step<T> {

    private final String title;
    private VerticalStepperFormView formView;
    private boolean completed = false;
    private String errorMessage = "";

    public Step(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * The context of the form view that holds this step; null until the form is set up.
     */
    public Context getContext() {
        return formView == null ? null : formView.getContext();
    }

    /**
     * Checks the step's data and marks the step completed when it is valid, uncompleted (with the
     * validity's message shown under the step) when it is not. Returns whether it is completed.
     */
    public boolean markAsCompletedOrUncompleted(boolean useAnimations) {
        IsDataValid validity = isStepDataValid(getStepData());
        boolean valid = validity.isValid();
        boolean changed = valid != completed;
        completed = valid;
        errorMessage = valid ? "" : validity.getErrorMessage();
        if (formView != null) {
            formView.onStepStateChanged(this);
        }
        if (changed) {
            if (valid) {
                onStepMarkedAsCompleted(useAnimations);
            } else {
                onStepMarkedAsUncompleted(useAnimations);
            }
        }
        return valid;
    }

    void setFormView(VerticalStepperFormView formView) {
        this.formView = formView;
    }

    String getErrorMessage() {
        return errorMessage;
    }

    public abstract T getStepData();

    protected abstract IsDataValid isStepDataValid(T stepData);

    protected abstract View createStepContentLayout();

    public abstract void restoreStepData(T data);

    protected abstract void onStepOpened(boolean animated);

    protected abstract void onStepClosed(boolean animated);

    protected abstract void onStepMarkedAsCompleted(boolean animated);

    protected abstract void onStepMarkedAsUncompleted(boolean animated);

    public abstract String getStepDataAsHumanReadableString();

    /**
     * Result of a step's data check, with the message to show when the data is not valid.
     */
    public static class IsDataValid {

        private final boolean isValid;
        private final String errorMessage;

        public IsDataValid(boolean isValid) {
            this(isValid, "");
        }

        public IsDataValid(boolean isValid, String errorMessage) {
            this.isValid = isValid;
            this.errorMessage = errorMessage;
        }

        public boolean isValid() {
            return isValid;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
