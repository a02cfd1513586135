/*
 * Inflates dialog_live_ticket and binds four required TextViews under a LinearLayout root;
 * btn_cancle and btn_gotoGlm are declared as TextView despite their button-style IDs. All creation
 * goes through bind, which looks the IDs up in a fixed order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogLiveTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind requires this ID to resolve to a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnGotoGlm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTicketNum;

  private DialogLiveTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnGotoGlm, @NonNull TextView tvContent, @NonNull TextView tvTicketNum) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnGotoGlm = btnGotoGlm;
    this.tvContent = tvContent;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_cancle, btn_gotoGlm, tv_content, tv_TicketNum. If tv_content
      // and tv_TicketNum are both missing, the error reports tv_content.
      id = R.id.btn_cancle;
      TextView btnCancle = (TextView) rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_gotoGlm;
      TextView btnGotoGlm = (TextView) rootView.findViewById(id);
      if (btnGotoGlm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_TicketNum;
      TextView tvTicketNum = (TextView) rootView.findViewById(id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // All four views were found; the root cast needs a LinearLayout.
      return new DialogLiveTicketBinding((LinearLayout) rootView, btnCancle, btnGotoGlm, tvContent,
          tvTicketNum);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
