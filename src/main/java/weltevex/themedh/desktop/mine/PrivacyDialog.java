/*
 * First-launch consent dialog. showIfFirstLaunch reads the "first" flag from "LuckyPrivacy"
 * preferences, which defaults to true, and shows the dialog only while that flag holds. onCreate
 * makes the dialog impossible to dismiss except by the two buttons. It then calls initViews,
 * showPolicyText and bindListeners in that order. Agree writes the flag as false and calls the
 * callback; refuse only calls the callback. Both dismiss afterwards. Links in the text open
 * PrivacyActivity with 1 for the agreement and 0 for the privacy policy.
 */
package weltevex.themedh.desktop.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import weltevex.themedh.desktop.R;
import weltevex.themedh.desktop.common.PrivacyActivity;

public class PrivacyDialog extends Dialog {

    private ImageView refuseView;
    private ImageView agreeView;
    private TextView messageView;

    /**
     * Called without a null check in both button handlers, so it must be non-null.
     */
    public PrivacyCallback listener;

    public PrivacyDialog(Context context, PrivacyCallback listener) {
        super(context, R.style.PrivacyDialogStyle);
        this.listener = listener;
    }

    /**
     * Must run after setContentView, since findViewById finds nothing before the layout is set.
     */
    private void initViews() {
        refuseView = findViewById(R.id.refuse);
        agreeView = findViewById(R.id.agree);
        messageView = findViewById(R.id.message);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        ClickableSpan agreementClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(), 1);
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(), 0);
            }
        };

        // Ranges cover the two document titles in the text above
        spannable.setSpan(agreementClick, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are char indices with an exclusive end. The second 《 is at index 15, so 16 to 20
        // covers only the four title characters. Editing the text shifts these ranges.
        spannable.setSpan(privacyClick, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannable);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#7A46FF"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#7A46FF"));

        spannable.setSpan(colorSpan1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannable);
    }

    private void bindListeners() {
        agreeView.setOnClickListener(this::onAgreeClick);
        refuseView.setOnClickListener(this::onRefuseClick);
    }

    private void onAgreeClick(View view) {
        // Once accepted, the dialog is not shown again
        SharedPreferences sp = getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        // The flag is written before the callback runs, so a later showIfFirstLaunch returns false
        // even if the callback reopens something.
        sp.edit().putBoolean("first", false).apply();
        listener.onAgree();
        dismiss();
    }

    /**
     * The flag is left unchanged, so the dialog appears again on the next showIfFirstLaunch call.
     */
    private void onRefuseClick(View view) {
        listener.onRefuse();
        dismiss();
    }

    /**
     * Uses messageView from initViews, so it must run after onCreate. show() meets this because
     * super.show() creates the dialog first.
     */
    private void showPolicyText() {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("  请你务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了更好的想你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。\n" +
                "  你可阅读完整的《用户协议》和《隐私政策》理解详细信息。如果你同意，请点击下面的按钮开始接受我们的服务");

        ClickableSpan agreementClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.launch(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FD7B7F"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };

        // Ranges cover the two document titles in the second paragraph
        spannable.setSpan(agreementClick, 94, 98, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Counting the two leading spaces per paragraph and the newline at 83, the second 《 is at
        // index 100. So 101 to 105 spans only the title, and any edit before it shifts both
        // ranges.
        spannable.setSpan(privacyClick, 101, 105, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannable);
    }

    /**
     * Returns whether the dialog was shown. The caller can continue at once on false, or wait for
     * the callback on true.
     */
    public static boolean showIfFirstLaunch(Context context, PrivacyCallback listener) {
        SharedPreferences sp = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean firstLaunch = sp.getBoolean("first", true);
        if (firstLaunch) {
            new PrivacyDialog(context, listener).show();
        }
        return firstLaunch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Outside taps and back are both blocked, so only agree or refuse can close the dialog and
        // fire the callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        // Replaces the message that initViews just set, including its spans, with the longer
        // policy text.
        showPolicyText();
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
        // On the first show, onCreate has already set this text, so it is applied twice. Later
        // shows reapply it.
        showPolicyText();
    }

    public interface PrivacyCallback {
        void onRefuse();

        void onAgree();
    }
}
