/*
 * Shows an ImageView whose picture reflects either a delivery-address display mode or a checked
 * state. The background is cleared at construction. setMode and setCheck each replace the image on
 * their own, so whichever is called last decides what is shown.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.mine.activity.DeliveryAddressActivity;

public class AddressImageButton extends ImageView {
    private DeliveryAddressActivity.Show_Mode mode;
    public AddressImageButton(Context context) {
        super(context);
        init();
    }

    public AddressImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddressImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Resource id 0 removes any background the layout or style may have supplied.
        setBackgroundResource(0);
    }

    public void setMode(DeliveryAddressActivity.Show_Mode mode) {
        this.mode = mode;
        // Calling equals on the constant lets a null mode fall through without an exception. Any
        // mode other than EDIT or SELECT only records the mode and keeps the current image.
        if (DeliveryAddressActivity.Show_Mode.EDIT.equals(mode)) {
            setImageResource(R.mipmap.icon_address_edit);
        } else if (DeliveryAddressActivity.Show_Mode.SELECT.equals(mode)) {
            setImageResource(0);
        }
    }

    public void setCheck(boolean isCheck){
        if (isCheck){
            setImageResource(R.mipmap.checked);
        }else {
            setImageResource(0);
        }
    }
}
