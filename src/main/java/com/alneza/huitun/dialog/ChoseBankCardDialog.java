/*
 * Shows a bottom popup listing bank cards. The constructor stores the options and callback;
 * onCreate wires the RecyclerView to the adapter, copies the list into it and sets the click and
 * close handlers. A tap marks the row selected, passes that card to onChosen and dismisses the
 * popup.
 */
package com.alneza.huitun.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.R;
import com.alneza.huitun.bean.BankInfo;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ChoseBankCardAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Description: 选择银行卡弹窗. Lists the banks (or my cards) and hands the tapped one to the
 * callback, then closes.
 */
public final class ChoseBankCardDialog extends BottomPopupView {
    public final boolean showBankType;
    public final List<BankInfo> bankList;
    public final Function1<BankInfo, Unit> onChosen;
    public final ChoseBankCardAdapter adapter = new ChoseBankCardAdapter();

    public ChoseBankCardDialog(Context context, boolean showBankType, List<BankInfo> bankList, Function1<BankInfo, Unit> onChosen) {
        super(context);
        this.showBankType = showBankType;
        this.bankList = bankList;
        this.onChosen = onChosen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_chose_bank_card;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setShowBankType(showBankType);
        // The adapter gets a copy, so later changes to bankList do not reach the shown rows; a
        // null bankList would throw here.
        adapter.setList(new ArrayList<>(bankList));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            // The callback runs before dismiss, with the item at the tapped position.
            onChosen.invoke(adapter.getItem(position));
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }
}
