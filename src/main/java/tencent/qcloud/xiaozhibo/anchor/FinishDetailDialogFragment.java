/*
 * Builds a non-cancelable end-of-broadcast summary dialog. It fills the time, "hotNum" and
 * total-viewer text fields and the cover image from string arguments under the keys "time",
 * "hotNum", "allViewer" and "coverUrl". Its finish button dismisses the dialog and then finishes
 * the hosting activity.
 */
package tencent.qcloud.xiaozhibo.anchor;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;

public class FinishDetailDialogFragment extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.dialog_publish_detail);
        // Set on the fragment, so back presses do not close the dialog and only the finish button
        // does.
        setCancelable(false);

        SimpleDraweeView ivCover = dialog.findViewById(R.id.iv_cover);
        TextView mFinish= dialog.findViewById(R.id.tv_finish);
        mFinish.setOnClickListener(v -> {
            dialog.dismiss();
            getActivity().finish();
        });
        TextView time= dialog.findViewById(R.id.tv_time);
        TextView tv_allViewerCount =  dialog.findViewById(R.id.tv_allViewerCount);
        TextView hotNum= dialog.findViewById(R.id.tv_hotNum);

        // Arguments must have been set before the dialog is created, because getArguments() is
        // read with no null check.
        time.setText(getArguments().getString("time"));
        hotNum.setText(getArguments().getString("hotNum"));
        tv_allViewerCount.setText(getArguments().getString("allViewer"));
        ImageLoader.loadImage(getActivity(),ivCover,getArguments().getString("coverUrl"));

        return dialog;
    }


}
