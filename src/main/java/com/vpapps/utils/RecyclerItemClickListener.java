/*
 * Turns single taps on RecyclerView rows into item clicks. A GestureDetector is fed every
 * intercepted event, with this object as its callback. When the detector reports a completed tap
 * over a child view, the listener gets that child's adapter position and an empty section, and the
 * event is consumed.
 */
package com.vpapps.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.interfaces.OnItemClickListener;

// the touch listener that turns a tap on an item into a click
public class RecyclerItemClickListener extends GestureDetector.SimpleOnGestureListener
        implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector detector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // The detector calls back into this object, so onSingleTapUp decides which events count as
        // taps.
        detector = new GestureDetector(context, this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes detector.onTouchEvent return true on the ACTION_UP that ends a tap,
        // which is the signal onInterceptTouchEvent checks for.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The child is looked up from the event's own coordinates; a tap on empty space between
        // rows finds no child and is ignored.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (detector.onTouchEvent(e) && child != null) {
            // getChildAdapterPosition can be RecyclerView.NO_POSITION (-1) for a view whose
            // adapter position is not yet known, and that value is passed on as it is.
            listener.onItemClick(rv.getChildAdapterPosition(child), "");
            // Returning true claims the event, so the item's own child views do not also handle
            // this touch.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {}
}
