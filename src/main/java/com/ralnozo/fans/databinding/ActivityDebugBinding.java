/*
 * Binds the activity_debug layout: a LinearLayout root with two Buttons, a RadioGroup and four
 * RadioButtons. bind looks up all seven children in a fixed order and creates the binding only
 * when every lookup succeeds; otherwise it throws with the name of the first missing id. The
 * inflate overloads produce the tree and delegate to bind, so every public field is set once and
 * never reassigned.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVipCenter;

  @NonNull
  public final Button btnVipCenterNew;

  @NonNull
  public final RadioGroup radioGroupEnv;

  @NonNull
  public final RadioButton rbEnv1;

  @NonNull
  public final RadioButton rbEnv2;

  @NonNull
  public final RadioButton rbEnv3;

  @NonNull
  public final RadioButton rbEnvPD;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnVipCenter,
      @NonNull Button btnVipCenterNew, @NonNull RadioGroup radioGroupEnv,
      @NonNull RadioButton rbEnv1, @NonNull RadioButton rbEnv2, @NonNull RadioButton rbEnv3,
      @NonNull RadioButton rbEnvPD) {
    this.rootView = rootView;
    this.btnVipCenter = btnVipCenter;
    this.btnVipCenterNew = btnVipCenterNew;
    this.radioGroupEnv = radioGroupEnv;
    this.rbEnv1 = rbEnv1;
    this.rbEnv2 = rbEnv2;
    this.rbEnv3 = rbEnv3;
    this.rbEnvPD = rbEnvPD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the view; addView does that only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnVipCenter, btnVipCenterNew, radioGroupEnv, rbEnv1, rbEnv2, rbEnv3, rbEnv_PD.
    // If, say, rbEnv2 and rbEnv3 were both missing, id would hold rbEnv2 at the break, so only
    // that one is reported.
    missingId: {
      id = R.id.btnVipCenter;
      Button btnVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCenter == null) {
        break missingId;
      }

      id = R.id.btnVipCenterNew;
      Button btnVipCenterNew = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCenterNew == null) {
        break missingId;
      }

      id = R.id.radioGroupEnv;
      RadioGroup radioGroupEnv = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupEnv == null) {
        break missingId;
      }

      id = R.id.rbEnv1;
      RadioButton rbEnv1 = ViewBindings.findChildViewById(rootView, id);
      if (rbEnv1 == null) {
        break missingId;
      }

      id = R.id.rbEnv2;
      RadioButton rbEnv2 = ViewBindings.findChildViewById(rootView, id);
      if (rbEnv2 == null) {
        break missingId;
      }

      id = R.id.rbEnv3;
      RadioButton rbEnv3 = ViewBindings.findChildViewById(rootView, id);
      if (rbEnv3 == null) {
        break missingId;
      }

      // The resource id is rbEnv_PD while the field and local are named rbEnvPD, so a search for
      // one spelling will not find the other.
      id = R.id.rbEnv_PD;
      RadioButton rbEnvPD = ViewBindings.findChildViewById(rootView, id);
      if (rbEnvPD == null) {
        break missingId;
      }

      // The constructor takes the views positionally, so the arguments must stay in the same order
      // as its parameters.
      return new ActivityDebugBinding((LinearLayout) rootView, btnVipCenter, btnVipCenterNew,
          radioGroupEnv, rbEnv1, rbEnv2, rbEnv3, rbEnvPD);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
