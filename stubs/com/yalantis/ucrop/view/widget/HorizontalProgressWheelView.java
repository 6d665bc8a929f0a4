// Stand-in for uCrop HorizontalProgressWheelView: the wheel widget, for its ScrollingListener type.
package com.yalantis.ucrop.view.widget;

public class HorizontalProgressWheelView {
    public interface ScrollingListener {
    }
}
