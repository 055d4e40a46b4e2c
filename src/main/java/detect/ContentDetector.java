package detect;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Finds a view of a monitored app in the window's node tree.
 */
public final class ContentDetector {

    /**
     * True when the node or one below it has the view id and, if text is not null, that text. An
     * id without a package prefix ("content_video_view") matches the id part of the full name.
     */
    public static boolean matches(AccessibilityNodeInfo node, String viewId, int depth, String text) {
        if (node == null) {
            return false;
        }
        String id = node.getViewIdResourceName();
        if (id != null && (id.equals(viewId) || id.endsWith("/" + viewId))
                && (text == null || (node.getText() != null && text.equals(node.getText().toString())))) {
            return true;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            if (matches(node.getChild(i), viewId, depth + 1, text)) {
                return true;
            }
        }
        return false;
    }
}
