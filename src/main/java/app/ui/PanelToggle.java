package app.ui;

import android.view.View;

/**
 * Opens and closes a details panel under a toggle button whose arrow turns with it.
 */
public final class PanelToggle {

    public static final int DURATION = 300;

    /**
     * Turns the arrow half a turn; true when the panel is to open.
     */
    public static boolean toggleArrow(View button) {
        boolean open = button.getRotation() == 0;
        button.setRotation(open ? 180 : 0);
        return open;
    }

    public static void expand(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ExpandAnimation animation = new ExpandAnimation(view, targetHeight);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    public static void collapse(View view) {
        CollapseAnimation animation = new CollapseAnimation(view, view.getMeasuredHeight());
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
