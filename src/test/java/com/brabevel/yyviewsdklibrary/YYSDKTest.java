/*
 * Drives each kind of YYSDK dialog on a Robolectric activity, pressing a button, an item or a
 * view, and records into calls which listener fired. A single assertion at the end checks the
 * whole order. After each press, the main looper is idled so that callbacks the dialogs post also
 * run before the next step.
 */
package com.brabevel.yyviewsdklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YYSDKTest {

    /**
     * Each listener appends one entry, and the order of entries is what the final assertion
     * checks.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void dialogButtonsReachTheirListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YYSDK sdk = YYSDK.getInstance();

        sdk.showSure(activity, "确定要删除吗？", "", "取消", "确定", true, true, () -> calls.add("confirm"), () -> calls.add("cancel"));
        // The positive button must reach the first listener, adding "confirm".
        click(AlertDialog.BUTTON_POSITIVE);
        sdk.showSure(activity, "", "回答错误，是否复活？", "结束", "复活", false, true, () -> calls.add("confirm"), () -> calls.add("cancel"));
        // With false as its first flag, the dialog must not be cancelable.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        click(AlertDialog.BUTTON_NEGATIVE);

        sdk.showBottomListMenu(activity, "请选择游戏难度", new String[]{"简单", "一般"}, (position, text) -> calls.add(position + text));
        // Item 1 is "一般", and the listener gets the position and the text, adding "1一般".
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        idle();

        sdk.showEdit(activity, "按标题模糊查询", "请输入标题关键字", "", text -> calls.add("edit " + text));
        ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText("静夜");
        // The positive button passes the typed text to the listener, adding "edit 静夜".
        click(AlertDialog.BUTTON_POSITIVE);

        // showDefine inflates the given layout and hands the dialog and the root view to the
        // callback; simple_list_item_1's root is a TextView, hence "define true".
        sdk.showDefine(activity, true, false, android.R.layout.simple_list_item_1, (dialog, view) -> {
            calls.add("define " + (view instanceof TextView));
            view.setOnClickListener(v -> dialog.dismiss());
        });
        Dialog define = ShadowDialog.getLatestDialog();
        define.findViewById(android.R.id.text1).performClick();
        // Clicking the view runs the listener the callback set, which dismisses the dialog.
        assertFalse(define.isShowing());

        // The popup needs an anchor that is attached and laid out, so it becomes the content view
        // and the looper is idled.
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        idle();
        sdk.showPopup(activity, new String[]{"赞", "公告", "设置"}, null, anchor, (position, text) -> calls.add(position + text));
        ListView list = ((ListPopupWindow) shadowOf(activity.getApplication()).getLatestListPopupWindow()).getListView();
        // A click on position 2 with id 2 must reach the listener as "2设置".
        list.performItemClick(list, 2, 2);

        assertEquals("[confirm, cancel, 1一般, edit 静夜, define true, 2设置]", calls.toString());
    }

    /**
     * Presses the given button on the latest dialog and runs whatever that posts.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
