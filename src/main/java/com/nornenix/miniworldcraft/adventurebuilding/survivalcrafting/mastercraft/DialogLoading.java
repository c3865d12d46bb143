/*
 * Builds a dialog with no title whose only content is a large spinning progress indicator, laid
 * out in code rather than from a layout resource. The constructor stores the context, requests the
 * no-title window feature, then calls initViewDialog, which ends in setContentView. This order
 * matters because window features must be requested before content is set, and size reads the
 * stored context.
 */
package com.nornenix.miniworldcraft.adventurebuilding.survivalcrafting.mastercraft;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog {

    RelativeLayout relativeLayoutRoot;
    ProgressBar progressBar;
    Context context;

    public DialogLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        initViewDialog(context);

    }

    /**
     * Converts density-independent pixels to whole pixels for the current display, rounding to
     * nearest; for example, 40 dp at a density of 2.0 gives 80 px.
     */
    private int size(int dpValue) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, r.getDisplayMetrics()));
    }


    private void initViewDialog(Context context) {
        try {
            relativeLayoutRoot = new RelativeLayout(context);

            // The root and the spinner are both 40 dp square, so the spinner fills the root and
            // horizontal centring adds no offset.
            ViewGroup.LayoutParams paramsRelativeLayoutRoot = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(paramsRelativeLayoutRoot);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams paramsProgressBar = new RelativeLayout.LayoutParams(size(40), size(40));
            paramsProgressBar.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(paramsProgressBar);
            relativeLayoutRoot.addView(progressBar);

            setContentView(relativeLayoutRoot);

        } catch (Exception e) {

        }
    }
}
