package weltevex.themedh.desktop.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import weltevex.themedh.desktop.R;

/**
 * Asks for a new album's name. An empty name is refused with a toast and the dialog stays open;
 * otherwise the listener gets the name and the dialog closes.
 */
public class DialogAdd extends Dialog {

    public interface OnAddListener {
        void onAdd(String name);
    }

    private final EditText etName;
    private OnAddListener onAddListener;

    public DialogAdd(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    private void confirm() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "请输入相册名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (onAddListener != null) {
            onAddListener.onAdd(name);
        }
        dismiss();
    }
}
