// Stand-in for FlycoDialog (com.flyco.dialog): a dialog button's click callback. Not the library's code.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
