package com.alneza.huitun;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.main.fragment.MineFragment;

import org.robolectric.shadows.ShadowToast;

/** Steps shared by the VIP, wallet, invite and feedback tests: the Mine page, bindings, lists, texts. */
final class MoneyUi {
    private MoneyUi() {}

    /** Mine item types as MineItemAdapter lists them. */
    static final int WALLET = 7, FEEDBACK = 2;

    /** Lets time pass until the condition holds, or at most maxMillis. */
    static void until(AppHost host, java.util.function.BooleanSupplier done, long maxMillis) {
        // The wait is never shorter than 30,000 ms: a smaller maxMillis is raised to that. It
        // checks the condition before each 100 ms step, so it stops at the first step where the
        // condition holds.
        for (long t = 0; t < Math.max(maxMillis, 30000) && !done.getAsBoolean(); t += 100) host.advance(100);
    }

    /** The items a quick adapter holds (its empty view and load-more row not counted). */
    static java.util.List<?> data(RecyclerView rv) {
        // The list's adapter must be a BaseQuickAdapter, or the cast throws.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** A view by id name in any showing dialog, newest first. */
    static View inDialogs(String idName) {
        java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // The shown-dialog list keeps dismissed dialogs too, so it is walked from its end and only
        // those still showing are searched.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!shown.get(i).isShowing()) continue;
            View v = AppHost.find(shown.get(i).getWindow().getDecorView(), idName);
            if (v != null) return v;
        }
        throw new AssertionError("no " + idName + " in a showing dialog");
    }

    /** Texts of every dialog shown in this test, gone or not. */
    static String shownDialogTexts() {
        StringBuilder b = new StringBuilder();
        // This includes dismissed dialogs. Each dialog's texts start with '|', so texts from
        // different dialogs stay apart.
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            texts(d.getWindow().getDecorView(), b.append('|'));
        return b.toString();
    }

    static String str(int id, Object... args) { return AppHost.app().getString(id, args); }

    /** The Mine page's root view, after the user taps the Mine tab. */
    static View mine(AppHost host) {
        MainActivity main = host.find(MainActivity.class);
        host.click(main, "layout_two");
        // Gives the Mine page 300 ms to attach its view before the fragments are searched.
        host.advance(300);
        // Only a MineFragment that already has a view counts; a fragment that is added but not yet
        // created is passed over.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment && f.getView() != null) return f.getView();
        throw new AssertionError("no Mine page: " + host.describe());
    }

    /** Taps the Mine list row of the given type, as the user does. */
    static void mineItem(AppHost host, int type) {
        RecyclerView rv = (RecyclerView) AppHost.find(mine(host), "recyclerView");
        int pos = -1;
        // If several items share the type, the last one wins. If none has it, pos stays -1 and
        // row() fails with "no row -1".
        for (int i = 0; i < app.creation.MineItemAdapter.MINE_ITEMS.size(); i++)
            if (app.creation.MineItemAdapter.MINE_ITEMS.get(i).getType() == type) pos = i;
        clickRow(host, rv, pos);
    }

    /** Lays the list out and taps the row at this position. */
    static void clickRow(AppHost host, RecyclerView rv, int pos) {
        row(rv, pos).performClick();
        host.advance(0);
    }

    static View row(RecyclerView rv, int pos) {
        // The list must be laid out first, or it has no view holders to find.
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) throw new AssertionError("no row " + pos + " of " + rv.getAdapter().getItemCount());
        return h.itemView;
    }

    static void layout(View v) {
        // An exact 1080x1920 measure gives the list a real size, so it binds the rows that fit.
        // Unmeasured, it has no children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A view of the screen's data binding, by the binding's field name. */
    @SuppressWarnings("unchecked")
    static <T extends View> T bound(Activity a, String field) {
        try {
            // The screen must have a public getMBinding(), and the binding must have a public
            // field of this name. Anything else becomes an AssertionError.
            Object b = a.getClass().getMethod("getMBinding").invoke(a);
            return (T) b.getClass().getField(field).get(b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void tap(AppHost host, View v) {
        v.performClick();
        host.advance(0);
    }

    /** Texts of the list's rows, laid out. */
    static String rows(RecyclerView rv) {
        layout(rv);
        StringBuilder b = new StringBuilder();
        // Only rows that are laid out are read. Each row's texts start with '{'.
        for (int i = 0; i < rv.getChildCount(); i++) texts(rv.getChildAt(i), b.append('{'));
        return b.toString();
    }

    static void texts(View v, StringBuilder b) {
        // Subclasses of TextView, such as buttons, count too. Their text is wrapped in [ ].
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** Taps the visible view whose text is exactly this, in the top dialog first, else the front screen. */
    static void tapText(AppHost host, String text) {
        Dialog d = AppHost.dialog();
        View v = d == null ? null : withText(d.getWindow().getDecorView(), text);
        if (v == null) v = withText(host.front().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + host.describe());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs from the matching text to the nearest ancestor with a click
        // listener, because the text often sits inside a clickable row. If no ancestor has one, it
        // stops at the top view and taps that.
        tap(host, v);
    }

    private static View withText(View v, String text) {
        // A hidden or gone view is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly, not just be contained.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // A RecyclerView is laid out first, so its rows exist as children to search.
        if (v instanceof RecyclerView) layout(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Texts of the top dialog, or "" when none shows. */
    static String dialogText() {
        Dialog d = AppHost.dialog();
        StringBuilder b = new StringBuilder();
        if (d != null) texts(d.getWindow().getDecorView(), b);
        return b.toString();
    }
}
