/*
 * Stand-in for the vertical stepper form library's VerticalStepperFormView, which no reachable
 * registry serves. A small working stepper built in code: each step shows a numbered header with
 * its title and, while it is open, its content, its error message and a "Continue" button. The
 * button (goToNextStep) goes on only from a completed step: it closes that step and opens the
 * next, and on the last step it calls the listener's onCompletedForm(). A step's header opens it
 * again when every step before it is completed. From completion on, the buttons and headers do
 * nothing until cancelFormCompletionOrCancellationAttempt() is called.
 */
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ernestoyaquello.com.verticalstepperform.listener.StepperFormListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VerticalStepperFormView extends LinearLayout {

    public static final String CONTINUE_TEXT = "Continue";

    private final List<Step<?>> steps = new ArrayList<>();
    private final List<StepViews> stepViews = new ArrayList<>();
    private final LinearLayout stepsLayout;
    private StepperFormListener listener;
    private int openStepPosition = -1;
    private boolean closeLastStepOnCompletion = false;
    private boolean completing = false;
    private int stepNumberBackgroundColor = Color.GRAY;
    private int stepNumberTextColor = Color.WHITE;
    private int stepNumberCompletedBackgroundColor = Color.DKGRAY;

    public VerticalStepperFormView(Context context) {
        this(context, null);
    }

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The steps sit in a scroll view, so a long open step can be scrolled on a small screen.
        ScrollView scrollView = new ScrollView(context);
        stepsLayout = new LinearLayout(context);
        stepsLayout.setOrientation(VERTICAL);
        scrollView.addView(stepsLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts the set-up of the form with its listener and steps; init() on the returned builder
     * builds it and opens the first step.
     */
    public FormBuilder setup(StepperFormListener listener, Step<?>... steps) {
        return new FormBuilder(this, listener, steps);
    }

    /**
     * Position of the open step, or -1 when none is open.
     */
    public int getOpenStepPosition() {
        return openStepPosition;
    }

    /**
     * The continue button's action: re-checks the open step and, when it is completed, opens the
     * next step, or after the last step completes the form.
     */
    public void goToNextStep() {
        if (completing || openStepPosition < 0 || openStepPosition >= steps.size()) {
            return;
        }
        if (!steps.get(openStepPosition).markAsCompletedOrUncompleted(true)) {
            return;
        }
        if (openStepPosition < steps.size() - 1) {
            openStep(openStepPosition + 1);
        } else {
            completing = true;
            if (closeLastStepOnCompletion) {
                openStep(-1);
            }
            listener.onCompletedForm();
        }
    }

    /**
     * Ends the completion: the buttons and headers work again, and the last step is open.
     */
    public void cancelFormCompletionOrCancellationAttempt() {
        completing = false;
        openStep(steps.size() - 1);
    }

    void onStepStateChanged(Step<?> step) {
        int position = steps.indexOf(step);
        if (position >= 0 && position < stepViews.size()) {
            refresh(position);
        }
    }

    private void initForm(StepperFormListener listener, Step<?>[] newSteps) {
        this.listener = listener;
        stepsLayout.removeAllViews();
        steps.clear();
        stepViews.clear();
        openStepPosition = -1;
        steps.addAll(Arrays.asList(newSteps));
        for (Step<?> step : steps) {
            step.setFormView(this);
        }
        for (int i = 0; i < steps.size(); i++) {
            stepViews.add(createStepViews(i, steps.get(i)));
            refresh(i);
        }
        if (!steps.isEmpty()) {
            openStep(0);
        }
    }

    private void openStep(int position) {
        int previous = openStepPosition;
        if (previous == position) {
            return;
        }
        openStepPosition = position;
        if (previous >= 0) {
            refresh(previous);
            steps.get(previous).onStepClosed(true);
        }
        if (position >= 0) {
            refresh(position);
            steps.get(position).onStepOpened(true);
        }
    }

    private void openIfReachable(int position) {
        if (completing) {
            return;
        }
        for (int i = 0; i < position; i++) {
            if (!steps.get(i).isCompleted()) {
                return;
            }
        }
        openStep(position);
    }

    private StepViews createStepViews(final int position, Step<?> step) {
        Context context = getContext();
        StepViews views = new StepViews();

        LinearLayout block = new LinearLayout(context);
        block.setOrientation(VERTICAL);
        block.setPadding(dp(8), dp(8), dp(8), dp(8));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setOnClickListener(view -> openIfReachable(position));
        views.number = new TextView(context);
        views.number.setText(String.valueOf(position + 1));
        views.number.setGravity(Gravity.CENTER);
        views.number.setTextColor(stepNumberTextColor);
        header.addView(views.number, new LayoutParams(dp(28), dp(28)));
        TextView title = new TextView(context);
        title.setText(step.getTitle());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(dp(12), 0, 0, 0);
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        block.addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        views.content = new FrameLayout(context);
        views.content.setPadding(dp(40), dp(8), 0, 0);
        views.content.addView(step.createStepContentLayout(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        block.addView(views.content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        views.error = new TextView(context);
        views.error.setTextColor(Color.RED);
        views.error.setPadding(dp(40), dp(4), 0, 0);
        block.addView(views.error, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        views.button = new Button(context);
        views.button.setText(CONTINUE_TEXT);
        views.button.setOnClickListener(view -> goToNextStep());
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMarginStart(dp(40));
        block.addView(views.button, buttonParams);

        stepsLayout.addView(block, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return views;
    }

    /**
     * Brings the step's views in line with its state: number colour, and content, error and
     * button shown only while it is open.
     */
    private void refresh(int position) {
        Step<?> step = steps.get(position);
        StepViews views = stepViews.get(position);
        boolean open = position == openStepPosition;

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(step.isCompleted() ? stepNumberCompletedBackgroundColor : stepNumberBackgroundColor);
        views.number.setBackground(circle);
        views.number.setTextColor(stepNumberTextColor);

        views.content.setVisibility(open ? VISIBLE : GONE);
        String error = step.getErrorMessage();
        boolean showError = open && !step.isCompleted() && error != null && !error.isEmpty();
        views.error.setText(showError ? error : "");
        views.error.setVisibility(showError ? VISIBLE : GONE);
        views.button.setVisibility(open ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static class StepViews {
        TextView number;
        FrameLayout content;
        TextView error;
        Button button;
    }

    /**
     * Collects the form's options; init() builds the form.
     */
    public static class FormBuilder {

        private final VerticalStepperFormView formView;
        private final StepperFormListener listener;
        private final Step<?>[] steps;

        FormBuilder(VerticalStepperFormView formView, StepperFormListener listener, Step<?>[] steps) {
            this.formView = formView;
            this.listener = listener;
            this.steps = steps;
        }

        /**
         * This stand-in has no bottom navigation bar, so the option is accepted and has no effect.
         */
        public FormBuilder displayBottomNavigation(boolean display) {
            return this;
        }

        /**
         * When true, completing the last step closes it.
         */
        public FormBuilder closeLastStepOnCompletion(boolean close) {
            formView.closeLastStepOnCompletion = close;
            return this;
        }

        public FormBuilder stepNumberColors(int backgroundColor, int textColor) {
            formView.stepNumberBackgroundColor = backgroundColor;
            formView.stepNumberTextColor = textColor;
            return this;
        }

        public FormBuilder stepNumberCompletedBackgroundColor(int color) {
            formView.stepNumberCompletedBackgroundColor = color;
            return this;
        }

        public void init() {
            formView.initForm(listener, steps);
        }
    }
}
