/*
 * Builds MainOrderConfirmationViewModel objects from nine dependencies: order price, checkout,
 * attaching and detaching a promo, enabling credit use, marking as paid, PayPal confirmation, user
 * lookup and total credit. The constructor and create only store nine providers. get asks each
 * provider for a value and forwards the values to newInstance, which passes them unchanged to the
 * view model constructor. The argument order is the same at every step, and each provider is tied
 * to its constructor slot by position and type alone.
 */
package com.veldatix.android.presentation.ui.mainorder.paymentconfirmation;

import app.checkout.ConfirmPaypalUseCase;

import com.veldatix.android.domain.usecase.GetTotalCreditUseCase;
import com.veldatix.android.domain.usecase.escape.MarkAsPaidUseCase;
import com.veldatix.android.domain.usecase.mainorder.AttachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.CheckoutMainOrderUseCase;
import com.veldatix.android.domain.usecase.mainorder.DetachPromoUseCase;
import com.veldatix.android.domain.usecase.mainorder.EnableUseCreditUseCase;
import com.veldatix.android.domain.usecase.mainorder.GetMainOrderPriceUseCase;
import com.veldatix.android.domain.usecase.user.GetUserUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainOrderConfirmationViewModelFactory implements Factory<MainOrderConfirmationViewModel> {
    /**
     * Field order here follows the parameter lists of the constructor, create, newInstance and
     * get; adding a dependency means extending all four at the same position.
     */
    public final Provider<GetMainOrderPriceUseCase> mainOrderUseCase;
    public final Provider<CheckoutMainOrderUseCase> paymentUseCase;
    public final Provider<AttachPromoUseCase> orderDetailUseCase;
    public final Provider<DetachPromoUseCase> scheduleUseCase;
    public final Provider<EnableUseCreditUseCase> priceUseCase;
    public final Provider<MarkAsPaidUseCase> markAsPaidUseCase;
    /**
     * Provides the ConfirmPaypalUseCase passed as the seventh view model argument, right after
     * MarkAsPaidUseCase.
     */
    public final Provider<ConfirmPaypalUseCase> sessionProvider;
    public final Provider<GetUserUseCase> getUserUseCase;
    public final Provider<GetTotalCreditUseCase> getTotalCreditUseCase;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public MainOrderConfirmationViewModelFactory(
    Provider<GetMainOrderPriceUseCase> mainOrderUseCase,
    Provider<CheckoutMainOrderUseCase> paymentUseCase,
    Provider<AttachPromoUseCase> orderDetailUseCase,
    Provider<DetachPromoUseCase> scheduleUseCase,
    Provider<EnableUseCreditUseCase> priceUseCase,
    Provider<MarkAsPaidUseCase> markAsPaidUseCase,
    Provider<ConfirmPaypalUseCase> sessionProvider,
    Provider<GetUserUseCase> getUserUseCase,
    Provider<GetTotalCreditUseCase> getTotalCreditUseCase
    ){
        this.mainOrderUseCase = mainOrderUseCase;
        this.paymentUseCase = paymentUseCase;
        this.orderDetailUseCase = orderDetailUseCase;
        this.scheduleUseCase = scheduleUseCase;
        this.priceUseCase = priceUseCase;
        this.markAsPaidUseCase = markAsPaidUseCase;
        this.sessionProvider = sessionProvider;
        this.getUserUseCase = getUserUseCase;
        this.getTotalCreditUseCase = getTotalCreditUseCase;
    }

    /**
     * Static entry point equivalent to the constructor; it does no caching, so each call yields a
     * separate factory.
     */
    public static MainOrderConfirmationViewModelFactory create(
     Provider<GetMainOrderPriceUseCase> mainOrderUseCase,
     Provider<CheckoutMainOrderUseCase> paymentUseCase,
     Provider<AttachPromoUseCase> orderDetailUseCase,
     Provider<DetachPromoUseCase> scheduleUseCase,
     Provider<EnableUseCreditUseCase> priceUseCase,
     Provider<MarkAsPaidUseCase> markAsPaidUseCase,
     Provider<ConfirmPaypalUseCase> sessionProvider,
     Provider<GetUserUseCase> getUserUseCase,
     Provider<GetTotalCreditUseCase> getTotalCreditUseCase
    ){
        return new MainOrderConfirmationViewModelFactory
            (
            mainOrderUseCase,
            paymentUseCase,
            orderDetailUseCase,
            scheduleUseCase,
            priceUseCase,
            markAsPaidUseCase,
            sessionProvider,
            getUserUseCase,
            getTotalCreditUseCase
        );
        }

    /**
     * Lets code that already holds the nine dependencies build the view model directly; the
     * parameters are passed through in the same order they arrive.
     */
    public static MainOrderConfirmationViewModel newInstance(
     GetMainOrderPriceUseCase mUseCasePricing,
     CheckoutMainOrderUseCase mUseCasePayment,
     AttachPromoUseCase mUseCaseDetail,
     DetachPromoUseCase mUseCaseSchedule,
     EnableUseCreditUseCase mUseCasePrice,
     MarkAsPaidUseCase markAsPaidUseCase,
     ConfirmPaypalUseCase sessionProvider,
     GetUserUseCase getUserUseCase,
     GetTotalCreditUseCase getTotalCreditUseCase) {
        return new MainOrderConfirmationViewModel(
        mUseCasePricing,
        mUseCasePayment,
        mUseCaseDetail,
        mUseCaseSchedule,
        mUseCasePrice,
        markAsPaidUseCase,
        sessionProvider,
        getUserUseCase,
        getTotalCreditUseCase);
    }

    @Override
    public MainOrderConfirmationViewModel get() {
        // Queries all nine providers, top to bottom, on every call to get and then builds a fresh
        // view model; if any provider throws, no view model is built and the exception propagates
        // out of get.
        return newInstance(
            mainOrderUseCase.get(),
            paymentUseCase.get(),
            orderDetailUseCase.get(),
            scheduleUseCase.get(),
            priceUseCase.get(),
            markAsPaidUseCase.get(),
            sessionProvider.get(),
            getUserUseCase.get(),
            getTotalCreditUseCase.get());
    }
}
