/*
 * Stand-in for the expandable card view library, which no registry serves. Only the members the
 * app calls: a vertical card whose first child is its header; the other children are its inner
 * view, hidden until the card is tapped, and each tap tells the listener the new state.
 */
package com.alespero.expandablecardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableCardView extends LinearLayout {

    public interface OnExpandedListener {
        void onExpandChanged(View v, boolean isExpanded);
    }

    private OnExpandedListener listener;
    private boolean expanded;

    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                showInnerView();
                if (listener != null) {
                    listener.onExpandChanged(ExpandableCardView.this, expanded);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showInnerView();
    }

    private void showInnerView() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public void setOnExpandedListener(OnExpandedListener listener) {
        this.listener = listener;
    }
}
