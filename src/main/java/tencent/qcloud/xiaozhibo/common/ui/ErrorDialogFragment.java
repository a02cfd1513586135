/*
 * Shows a non-cancellable alert whose title is the errorMsg argument, or empty when the arguments
 * or that key are missing. Confirming dismisses it and finishes the host activity, so it belongs
 * only where closing the page is intended.
 */
package tencent.qcloud.xiaozhibo.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ralnozo.fans.R;

/**
 * 直播出错提示框，参数 errorMsg 为提示内容；确定后关闭所在页面。
 */
public class ErrorDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getArguments() == null ? "" : getArguments().getString("errorMsg", "");
        return new AlertDialog.Builder(requireActivity(), R.style.ConfirmDialogStyle)
                .setCancelable(false)
                .setTitle(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    requireActivity().finish();
                })
                .create();
    }
}
