/*
 * Screen for adding a bank card. Tapping the bank label or the scan icon fetches the bank list
 * through the view model and shows it in a popup chooser. Picking a bank stores it in selectedBank
 * and switches the card number field between grouped numeric entry and plain entry. Tapping
 * tvTitle validates the form and asks the view model to bind the card. When bindResult emits, a
 * success dialog opens; confirming it posts an EventBus message and closes the screen. The static
 * companion starts the screen.
 */
package com.alneza.huitun.ui.walletmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.BankInfo;
import com.alneza.huitun.dialog.ChoseBankCardDialog;
import com.alneza.huitun.ui.walletmanager.viewmodel.BankCardManagerViewModel;
import com.zt.commonlib.base.BaseActivity;

import com.lxj.xpopup.XPopup;

import event.EventMessage;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.BankCardBinding;

import app.image.DigitGroupingWatcher;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.MessageUtil;

public final class BankCardNewActivity extends BaseActivity<BankCardManagerViewModel, BankCardBinding> {
    @NotNull
    public static final BankCardNewActivity.Launcher companion;
    @Nullable
    public BankInfo selectedBank;
    @NotNull
    public final Lazy textWatcherLazy = LazyKt.lazy(() -> createTextWatcher());

    /**
     * Factory used only by the lazy initializer above.
     */
    public static final DigitGroupingWatcher createTextWatcher() {
        return new DigitGroupingWatcher();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bank_card_new;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitle("添加银行卡");
        // The bank label and the scan icon both open the same bank chooser, and tvTitle works as
        // the submit control.
        BankCardNewActivity activity = this;
        ((BankCardBinding) getMBinding()).tvLabelBank.setOnClickListener(view -> initView$lambda$0(activity, view));
        ((BankCardBinding) getMBinding()).ivScanCard.setOnClickListener(view -> initView$lambda$1(activity, view));
        ((BankCardBinding) getMBinding()).tvTitle.setOnClickListener(view -> initView$lambda$6$lambda$5(activity, view));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
        // The observer is tied to this activity's lifecycle and runs on every emission; the
        // emitted string is only null-checked, never shown.
        BankCardNewActivity activity = this;
        ((BankCardManagerViewModel) getViewModel()).getBindResult().observe(this, s -> initListener$lambda$7(activity, s));
    }

    /**
     * Each call fetches the list again and opens a new chooser dialog with it; the false flag is
     * passed through unchanged.
     */
    public final void requestBankList() {
        BankCardNewActivity activity = this;
        ((BankCardManagerViewModel) getViewModel()).getBankInfoList(false, list -> requestBankList$lambda$3$lambda$2(activity, list));
    }

    public static final Unit requestBankList$lambda$3$lambda$2(BankCardNewActivity this$0, List list) {
        Intrinsics.checkNotNullParameter(list, "bankInfos");
        // The dialog gets the true flag and the fetched list, and a pick runs
        // showBankChooser$lambda$4 with the chosen BankInfo.
        new XPopup.Builder(this$0.getMContext())
                .asCustom(new ChoseBankCardDialog(this$0.getMContext(), true, list, bankInfo -> showBankChooser$lambda$4(this$0, bankInfo))).show();
        return Unit.INSTANCE;
    }

    public static final Unit showBankChooser$lambda$4(BankCardNewActivity this$0, BankInfo bankInfo) {
        Intrinsics.checkNotNullParameter(bankInfo, "bankInfo");
        // Stored before the field is changed, so a later submit validates against the latest pick.
        this$0.selectedBank = bankInfo;
        // Type 1 cards take a numeric card number with grouped digits
        if (bankInfo.getBankType() == 1) {
            ((BankCardBinding) this$0.getMBinding()).tvLabelBank.setText(bankInfo.getBankName() + " " + this$0.getResources().getString(R.string.bank_type_1));
            // Using the lazy instance here and in the else branch lets removeTextChangedListener
            // detach the exact watcher attached earlier, so switching from a type 1 bank to
            // another stops the digit grouping.
            DigitGroupingWatcher watcher = this$0.getTextWatcher();
            EditText editText = ((BankCardBinding) this$0.getMBinding()).edBankNo;
            Intrinsics.checkNotNullExpressionValue(editText, "edBankNo");
            watcher.attachWithDefaultLimit(editText);
            ((BankCardBinding) this$0.getMBinding()).edBankNo.setInputType(2);
        } else {
            ((BankCardBinding) this$0.getMBinding()).tvLabelBank.setText(bankInfo.getBankName());
            ((BankCardBinding) this$0.getMBinding()).edBankNo.removeTextChangedListener(this$0.getTextWatcher());
            ((BankCardBinding) this$0.getMBinding()).edBankNo.setInputType(160);
        }

        return Unit.INSTANCE;
    }

    public final DigitGroupingWatcher getTextWatcher() {
        return (DigitGroupingWatcher) this.textWatcherLazy.getValue();
    }

    public static final void initListener$lambda$7(BankCardNewActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The confirm callback runs only after the user closes the success dialog.
        this$0.showSuccessMsgDialog(this$0.getString(R.string.text_toast_add_success), () -> initListener$lambda$7$lambda$5(this$0));
    }

    public static final Unit initListener$lambda$7$lambda$5(BankCardNewActivity this$0) {
        // The event is posted before finish(), so subscribers get code 2009 with an empty payload
        // as this screen closes.
        EventBus.getDefault().post(new EventMessage<>(2009, ""));
        this$0.finish();
        return Unit.INSTANCE;
    }

    public static final void initView$lambda$0(BankCardNewActivity this$0, View it) {
        this$0.requestBankList();
    }

    public static final void initView$lambda$1(BankCardNewActivity this$0, View it) {
        this$0.requestBankList();
    }

    public static final void initView$lambda$6$lambda$5(BankCardNewActivity this$0, View it) {
        // The checks run in this order and stop at the first failure, so only one toast shows per
        // tap. The bind request goes out only when the field bound as etCardNumber is non-empty, a
        // bank is chosen, the card number is non-empty, and etCardHolder is non-empty and passes
        // RegexUtils.isMobileSimple after trimming. Despite the names, etCardNumber holds the cardholder and
        // etCardHolder holds the phone, as the hint strings show.
        if (((BankCardBinding) this$0.getMBinding()).etCardNumber.getText().toString().length() == 0) {
            MessageUtil.showMessage(this$0.getResources().getString(R.string.text_add_bank_cardholder_hint));
        } else if (this$0.selectedBank == null) {
            MessageUtil.showMessage(this$0.getResources().getString(R.string.text_add_bank_name_hint));
        } else if (((BankCardBinding) this$0.getMBinding()).edBankNo.getText().toString().length() == 0) {
            MessageUtil.showMessage(this$0.getResources().getString(R.string.text_add_bank_no_hint));
        } else if (((BankCardBinding) this$0.getMBinding()).etCardHolder.getText().toString().length() == 0) {
            MessageUtil.showMessage(this$0.getResources().getString(R.string.text_add_bank_phone));
        } else if (!RegexUtils.isMobileSimple(StringsKt.trim(((BankCardBinding) this$0.getMBinding()).etCardHolder.getText().toString()).toString())) {
            MessageUtil.showMessage(this$0.getResources().getString(R.string.text_add_bank_phone_confirmation));
        } else {
            BankCardManagerViewModel viewModel = this$0.getViewModel();
            BankInfo bank = this$0.selectedBank;
            // Cannot fail here, because the earlier branch already rejected a null selectedBank.
            Intrinsics.checkNotNull(bank);
            // Only the bank id and the card number text are sent; the cardholder and phone fields
            // are checked but not passed.
            viewModel.bindBankCard(bank.getId(), ((BankCardBinding) this$0.getMBinding()).edBankNo.getText().toString());
        }
    }

    /**
     * Static launcher reached through companion; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // No extras are added, so each launch starts with selectedBank null and empty fields.
            context.startActivity(new Intent(context, BankCardNewActivity.class));
        }

        public Launcher() {
        }
    }

    static {
        companion = new BankCardNewActivity.Launcher((DefaultConstructorMarker) null);
    }
}
