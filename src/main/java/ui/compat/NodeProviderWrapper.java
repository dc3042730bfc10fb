/*
 * Adapts the platform AccessibilityNodeProvider callbacks onto a HazeNodeUtils delegate. Each call
 * passes the virtual view id on to the delegate. Node results come back as FeeEstimate objects,
 * and their info field is cast back to AccessibilityNodeInfo. Extra-data requests go the other
 * way, wrapping the platform node in a new FeeEstimate before handing it over.
 */
package ui.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.webbridge.HazeNodeUtils;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    /**
     * Receives every forwarded callback; it is set once in the constructor.
     */
    public final HazeNodeUtils delegate;

    public NodeProviderWrapper(HazeNodeUtils hazeNodeUtils) {
        this.delegate = hazeNodeUtils;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle bundle) {
        this.delegate.addExtraData(virtualViewId, new FeeEstimate(accessibilityNodeInfo), extraDataKey, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        FeeEstimate nodeInfo = this.delegate.createNodeInfo(virtualViewId);
        // A null from the delegate is passed through as null, which the platform treats as no node
        // for that id.
        if (nodeInfo == null) {
            return null;
        }
        return (AccessibilityNodeInfo) nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // getClass() only dereferences the delegate, so it throws if the delegate is null. The
        // method returns null for every text query.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        FeeEstimate nodeInfo = this.delegate.findFocusedNode(focus);
        if (nodeInfo == null) {
            return null;
        }
        return (AccessibilityNodeInfo) nodeInfo.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        // The delegate's boolean is returned unchanged, so it alone decides whether the action
        // counts as handled.
        return this.delegate.performAction(virtualViewId, action, bundle);
    }
}
