/*
 * Binds R.layout.layout_settig, a LinearLayout root holding one Button, one ImageButton, thirteen
 * RelativeLayout rows and six TextViews, and exposes each as a public final field. inflate builds
 * the tree and always delegates to bind, which looks up all twenty-one children in field order.
 * The lookups stop at the first id that is absent, and that id's resource name goes into a
 * NullPointerException. Callers therefore get either every field non-null or no binding at all.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LayoutSettigBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnExit;

  public final ImageButton ivArrowVae;

  /**
   * Nothing in this class sets listeners or content on these RelativeLayout rows, so any behaviour
   * is attached by whoever holds the binding.
   */
  public final RelativeLayout layoutAboutUs;

  public final RelativeLayout layoutAddress;

  public final RelativeLayout layoutBindingPhone;

  public final RelativeLayout layoutBindingQQ;

  public final RelativeLayout layoutBindingVaecn;

  public final RelativeLayout layoutBindingWeiXin;

  public final RelativeLayout layoutBindingWeibo;

  public final RelativeLayout layoutBlacklist;

  public final RelativeLayout layoutClear;

  public final RelativeLayout layoutPrivate;

  public final RelativeLayout layoutSecuritySet;

  public final RelativeLayout layoutSettingLickSet;

  public final RelativeLayout layoutYiJian;

  /**
   * The TextView fields are looked up by their own ids, separately from the RelativeLayout rows
   * above, so text is changed through these fields and not through a row field.
   */
  public final TextView tvBindingPhone;

  public final TextView tvBindingQq;

  public final TextView tvBindingVae;

  public final TextView tvBindingWeibo;

  public final TextView tvBindingWeixin;

  /**
   * Bound last, so this view is looked up only after all twenty other children were found.
   */
  public final TextView tvCacheNum;

  /**
   * Parameter order matches both the field order and the argument order in bind. A new view must
   * be added in all three places, since neighbouring parameters of the same type would swap
   * silently if misordered.
   */
  private LayoutSettigBinding(LinearLayout rootView, Button btnExit,
      ImageButton ivArrowVae, RelativeLayout layoutAboutUs,
      RelativeLayout layoutAddress, RelativeLayout layoutBindingPhone,
      RelativeLayout layoutBindingQQ, RelativeLayout layoutBindingVaecn,
      RelativeLayout layoutBindingWeiXin, RelativeLayout layoutBindingWeibo,
      RelativeLayout layoutBlacklist, RelativeLayout layoutClear,
      RelativeLayout layoutPrivate, RelativeLayout layoutSecuritySet,
      RelativeLayout layoutSettingLickSet, RelativeLayout layoutYiJian,
      TextView tvBindingPhone, TextView tvBindingQq,
      TextView tvBindingVae, TextView tvBindingWeibo,
      TextView tvBindingWeixin, TextView tvCacheNum) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivArrowVae = ivArrowVae;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutAddress = layoutAddress;
    this.layoutBindingPhone = layoutBindingPhone;
    this.layoutBindingQQ = layoutBindingQQ;
    this.layoutBindingVaecn = layoutBindingVaecn;
    this.layoutBindingWeiXin = layoutBindingWeiXin;
    this.layoutBindingWeibo = layoutBindingWeibo;
    this.layoutBlacklist = layoutBlacklist;
    this.layoutClear = layoutClear;
    this.layoutPrivate = layoutPrivate;
    this.layoutSecuritySet = layoutSecuritySet;
    this.layoutSettingLickSet = layoutSettingLickSet;
    this.layoutYiJian = layoutYiJian;
    this.tvBindingPhone = tvBindingPhone;
    this.tvBindingQq = tvBindingQq;
    this.tvBindingVae = tvBindingVae;
    this.tvBindingWeibo = tvBindingWeibo;
    this.tvBindingWeixin = tvBindingWeixin;
    this.tvCacheNum = tvCacheNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing getRoot()
   * into the view hierarchy.
   */
  public static LayoutSettigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters and false for attaching, so the view
   * is added at most once, by the explicit addView. A true attachToParent needs a non-null parent.
   */
  public static LayoutSettigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSettigBinding bind(View rootView) {
    // Reassigned before every lookup, so when control breaks out it still holds the id that was
    // not found.
    int id;
    missingId: {
      // Lookup order follows field order and the first missing view wins. For example, if both
      // layout_clear and tv_cache_num are absent, only layout_clear is reported, because the break
      // happens before tv_cache_num is searched.
      id = R.id.btn_exit;
      Button btnExit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      
      id = R.id.iv_arrow_vae;
      ImageButton ivArrowVae = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVae == null) {
        break missingId;
      }
      
      id = R.id.layout_about_us;
      RelativeLayout layoutAboutUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }
      
      id = R.id.layout_address;
      RelativeLayout layoutAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      
      id = R.id.layout_binding_phone;
      RelativeLayout layoutBindingPhone =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingPhone == null) {
        break missingId;
      }
      
      // R.id names are case-sensitive Java identifiers, so layout_binding_QQ here and
      // tv_Binding_qq below must match the layout file's spelling exactly.
      id = R.id.layout_binding_QQ;
      RelativeLayout layoutBindingQQ = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingQQ == null) {
        break missingId;
      }
      
      id = R.id.layout_binding_Vaecn;
      RelativeLayout layoutBindingVaecn =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingVaecn == null) {
        break missingId;
      }
      
      id = R.id.layout_binding_WeiXin;
      RelativeLayout layoutBindingWeiXin =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingWeiXin == null) {
        break missingId;
      }
      
      id = R.id.layout_binding_weibo;
      RelativeLayout layoutBindingWeibo =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingWeibo == null) {
        break missingId;
      }
      
      id = R.id.layout_blacklist;
      RelativeLayout layoutBlacklist = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlacklist == null) {
        break missingId;
      }
      
      id = R.id.layout_clear;
      RelativeLayout layoutClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutClear == null) {
        break missingId;
      }
      
      id = R.id.layout_private;
      RelativeLayout layoutPrivate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }
      
      id = R.id.layout_securitySet;
      RelativeLayout layoutSecuritySet =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecuritySet == null) {
        break missingId;
      }
      
      id = R.id.layout_setting_lick_set;
      RelativeLayout layoutSettingLickSet =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingLickSet == null) {
        break missingId;
      }
      
      id = R.id.layout_YiJian;
      RelativeLayout layoutYiJian = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutYiJian == null) {
        break missingId;
      }
      
      // From here the six TextViews are fetched. If the XML element at one of these ids is not a
      // TextView, the cast raises ClassCastException instead of the missing-view error.
      id = R.id.tv_Binding_phone;
      TextView tvBindingPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhone == null) {
        break missingId;
      }
      
      id = R.id.tv_Binding_qq;
      TextView tvBindingQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingQq == null) {
        break missingId;
      }
      
      id = R.id.tv_Binding_vae;
      TextView tvBindingVae = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingVae == null) {
        break missingId;
      }
      
      id = R.id.tv_Binding_weibo;
      TextView tvBindingWeibo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingWeibo == null) {
        break missingId;
      }
      
      id = R.id.tv_Binding_weixin;
      TextView tvBindingWeixin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingWeixin == null) {
        break missingId;
      }
      
      id = R.id.tv_cache_num;
      TextView tvCacheNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCacheNum == null) {
        break missingId;
      }
      
      // Reached only when all twenty-one lookups returned non-null. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new LayoutSettigBinding((LinearLayout) rootView, btnExit, ivArrowVae, layoutAboutUs,
          layoutAddress, layoutBindingPhone, layoutBindingQQ, layoutBindingVaecn,
          layoutBindingWeiXin, layoutBindingWeibo, layoutBlacklist, layoutClear, layoutPrivate,
          layoutSecuritySet, layoutSettingLickSet, layoutYiJian, tvBindingPhone, tvBindingQq,
          tvBindingVae, tvBindingWeibo, tvBindingWeixin, tvCacheNum);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
