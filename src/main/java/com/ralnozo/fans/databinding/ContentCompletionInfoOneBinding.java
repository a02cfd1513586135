/*
 * Binds the content_completion_info_one layout, a LinearLayout root holding a button, a nickname
 * EditText, an image view, an inner LinearLayout and two RadioButtons. inflate produces the view
 * tree and hands its root to bind; bind resolves the six IDs in a fixed order and either builds an
 * instance with all of them non-null or throws naming the first one it could not find. Each call
 * creates a separate object, and no state is shared between instances.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ContentCompletionInfoOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every argument
   * before calling it.
   */
  private ContentCompletionInfoOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etNickname, @NonNull SimpleDraweeView headImg, @NonNull LinearLayout llHead,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWomen) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNickname = etNickname;
    this.headImg = headImg;
    this.llHead = llHead;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompletionInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to apply to,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompletionInfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false; the optional
    // addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_completion_info_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompletionInfoOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null: if btn_next exists but et_nickname does not, the loop
      // breaks there and later IDs such as head_img are never checked.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rb_man;
      // A view with this ID that is not a RadioButton fails with a ClassCastException on this
      // assignment, not with the missing-view error.
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ContentCompletionInfoOneBinding((LinearLayout) rootView, btnNext, etNickname,
          headImg, llHead, rbMan, rbWomen);
    }
    // id holds the ID of the failed lookup, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
