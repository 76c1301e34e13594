/*
 * A vertical-stepper step where the user picks a payment method from a spinner filled from the
 * payments_methods string array. Meanwhile a server call loads the cash and mBok payment messages
 * and the mBok account number and holder name. Each spinner selection stores its position in the
 * static selectedPos, which PaymentUploadStep reads when it opens, and forwards the position and
 * the loaded details through CallbackInt. The step's data is that position as text.
 * createStepContentLayout inflates the binding that the request callbacks later write to, so it
 * runs before any response is handled.
 */
package com.cyrovik.aldubasi.steps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.adapter.CustomSpinnerAdapter;
import com.cyrovik.aldubasi.data.model.paymentMethods.Datum;
import com.cyrovik.aldubasi.data.model.paymentMethods.PaymentMethodsResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.StepPaymentMethodBinding;
import com.cyrovik.aldubasi.models.SpinnerItem;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import ernestoyaquello.com.verticalstepperform.Step;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodStep extends Step<String> {

    /**
     * Static, so one value is shared by every instance and survives after this step closes;
     * PaymentUploadStep.onStepOpened reads it to decide which details to show.
     */
    public static int selectedPos;
    StepPaymentMethodBinding binding;
    /**
     * These four stay null until fetchData succeeds; a selection made before the response arrives
     * passes nulls to onPaymentDataRetrieved.
     */
    String cashPaymentMethodMessage;
    String mBokPaymentMethodMessage;
    String accountNumber;
    String accountHolderName;
    String paymentAmount;
    List<SpinnerItem> serviceTypeList = new ArrayList<>();
    CustomSpinnerAdapter customSpinnerAdapter;
    int selectedPaymentMethod = 0;
    Utility utility = new Utility();
    SessionManager sessionManager;
    APIService apiService;
    Context context;
    CallbackInt callback;

    /**
     * Only the session store and API client are built here; the view, spinner and request start
     * later in createStepContentLayout.
     */
    public PaymentMethodStep(Context context, String title, CallbackInt callback) {
        super(title);
        sessionManager = new SessionManager(context);
        apiService = ApiUtils.getAPIService();
        this.context = context;
        this.callback = callback;

    }
    /**
     * Returns the selected spinner position as the step data.
     * */
    @Override
    public String getStepData() {
        // For example, selecting the third spinner item stores 2 and yields "2".
        return String.valueOf(selectedPos);
    }

    /**
     * Position "0" means no payment method has been chosen yet.
     * */
    @Override
    protected IsDataValid isStepDataValid(String stepData) {

        // stepData cannot be null here, because getStepData always builds it with String.valueOf.
        if (stepData.equals("0")) {
            return new IsDataValid(false,  getContext().getString(R.string.select_bundle_method));
        } else {
            return new IsDataValid(true);
        }

    }

    /**
     * Inflates the step layout, fills the spinner and loads the payment methods.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected View createStepContentLayout() {

        binding = StepPaymentMethodBinding.inflate(LayoutInflater.from(getContext()));
        ConstraintLayout view = binding.getRoot();

        // The adapter is set before the request, so the spinner has its items even if the request
        // fails.
        loadSpinnerItems();
        fetchData();

        binding.paymentMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener also fires for the spinner's initial selection, so selectedPos
                // starts at 0 once the spinner is laid out.
                selectedPos = position;
                callback.onPaymentMethodSelected(String.valueOf(position));
                // Sends whatever details are loaded at this moment; a later response does not
                // re-send them unless the user selects again.
                callback.onPaymentDataRetrieved(cashPaymentMethodMessage, mBokPaymentMethodMessage,accountNumber,accountHolderName );
                // Re-checks the data through isStepDataValid, so position 0 leaves the step
                // uncompleted with the select_bundle_method message.
                markAsCompletedOrUncompleted(true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        return view;
    }

    private void loadSpinnerItems() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                R.layout.simple_spinner_item,
                getContext().getResources().getStringArray(R.array.payments_methods)
        );

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        binding.paymentMethodSpinner.setAdapter(adapter);
    }

    private void fetchData() {
        // Hidden on every answer; only a success shows the spinner, otherwise a message is shown.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Sends the session's stored token as a Bearer header; the call runs asynchronously and
        // results arrive in the callbacks below.
        apiService.paymentMethods("Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    // First entry is cash, second is mBok
                    cashPaymentMethodMessage = response.body().getData().get(0).getPaymentMessage();
                    mBokPaymentMethodMessage = response.body().getData().get(1).getPaymentMessage();
                    accountNumber = response.body().getData().get(1).getAccountNumber();
                    accountHolderName = response.body().getData().get(1).getAccountName();
                    paymentAmount = sessionManager.getValueOfKey("bundlePrice");
                    // The spinner is made visible only on a successful answer.
                    binding.paymentMethodSpinner.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    // A non-success HTTP answer only shows a retry toast; the four detail fields
                    // keep their earlier values.
                    utility.showToast(getContext(), getContext().getString(R.string.try_again));
                }
            }
            // On a failure the spinner stays in its layout-defined visibility.
            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                utility.showToast(getContext(), getContext().getString(R.string.try_again));
            }
        });
    }

    @Override
    public void restoreStepData(String stepData) {

    }

    @Override
    protected void onStepOpened(boolean animated) {
    }

    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {

    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {

    }

    @Override
    protected void onStepClosed(boolean animated) {

    }

    /**
     * This step provides no human-readable description of its data.
     */
    @Nullable
    @Override
    public String getStepDataAsHumanReadableString() {
        return null;
    }

    public interface  CallbackInt{
        void onPaymentMethodSelected(String position);
        void onPaymentDataRetrieved(String cashMessage, String mBokMessage, String accountNumber, String accountHolderName);
    }






}
