/*
 * Snaps a RecyclerView so that the chosen item's leading edge lines up with the start of the
 * padded area. findSnapView picks the item through findStartView, using a horizontal or vertical
 * OrientationHelper. calculateDistanceToFinalSnap then measures how far that item's start lies
 * from the padding start on each axis that can scroll. Both helpers are created lazily on first
 * use and reused afterwards.
 */
package com.veldatix.android.presentation.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends LinearSnapHelper {

  public OrientationHelper verticalHelper;

  public OrientationHelper horizontalHelper;

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
      View targetView) {
    // Index 0 holds the x distance and index 1 the y distance; an axis that cannot scroll gets 0,
    // so the snap never moves along it.
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
    } else {
      out[1] = 0;
    }
    return out;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Other layout managers fall back to LinearSnapHelper's own choice of view.
    if (layoutManager instanceof LinearLayoutManager) {
      if (layoutManager.canScrollHorizontally()) {
        return findStartView(layoutManager, getHorizontalHelper(layoutManager));
      } else {
        return findStartView(layoutManager, getVerticalHelper(layoutManager));
      }
    }
    return super.findSnapView(layoutManager);
  }

  /**
   * Created from the first layout manager passed in and reused on every later call.
   */
  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }

  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  /**
   * Distance the target view has to move to reach its snap position.
   */
  public final int distanceToCenter(View targetView, OrientationHelper orientationHelper) {
    final int targetPosition = orientationHelper.getDecoratedStart(targetView);
    final int referencePosition = orientationHelper.getStartAfterPadding();
    // Positive when the item starts after the padded start, so scrolling by this amount brings it
    // back to the start; for example, a decorated start of 120 with 16 px of start padding gives
    // 104.
    return targetPosition - referencePosition;
  }

  /**
   * Picks the first visible view or the one after it; returns null once the last item is
   * completely visible.
   */
  public final View findStartView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

      // True when the last adapter item is fully on screen; no snap view is returned then, so the
      // list can rest at its end.
      boolean lastChild = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() ==
          layoutManager.getItemCount() - 1;

      if (firstChild != RecyclerView.NO_POSITION && !lastChild) {
        View child = layoutManager.findViewByPosition(firstChild);
        // Keeps the first visible item if at least half of it is still showing. For example, a 200
        // px item whose end sits at 80 fails the 80 >= 100 test, so the next item is chosen
        // instead.
        if (helper
            .getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper
            .getDecoratedEnd(child) > 0) {
          return child;
        }
        else {
          if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() ==
              layoutManager.getItemCount() - 1) {
            return null;
          }

          return layoutManager.findViewByPosition(firstChild + 1);
        }
      }
      else {
        return null;
      }
    }
    return super.findSnapView(layoutManager);
  }

  @Override
  public void attachToRecyclerView(RecyclerView recyclerView)
      throws IllegalStateException {
    super.attachToRecyclerView(recyclerView);
  }
}
