/*
 * Walks the accessibility tree below a root node on its own thread, depth first, looking for a
 * node inside a screen rectangle that shows text, and posts that node to a Handler as a message
 * with what = 100. run starts searchNode at the root. Every recursive call shares the fields
 * running, visitCount and childBounds, so the walk can be stopped from outside, its descents are
 * capped, and one Rect is reused for all bounds.
 */
package com.mg.translation.service;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;

public class FindTextThread extends Thread {

    /**
     * Checked before each child in every level of the walk; setting it to false from another
     * thread ends the loops, but a child already being examined is finished first.
     */
    public boolean running = true;
    public final int maxResults = 100;
    public final AccessibilityNodeInfo rootNode;
    public Rect searchArea = null;
    /**
     * Scratch rectangle overwritten by each child's getBoundsInScreen; it is read only before
     * recursing, so sharing it across recursion levels keeps no stale value that matters.
     */
    public final Rect childBounds = new Rect();
    public final Handler resultHandler;
    /**
     * Counts descents into child nodes, not nodes examined; once it reaches maxResults (100),
     * every level stops looking at further children.
     */
    public int visitCount = 0;

    public FindTextThread(AccessibilityNodeInfo node, int left, int top, int right, int bottom, Handler handler) {
        rootNode = node;
        resultHandler = handler;
        searchArea = new Rect(left, top, right, bottom);
    }

    /**
     * Only children whose screen bounds intersect area are matched or descended into, so a subtree
     * whose parent lies outside the area is never visited. A match posts one message and returns
     * from the current level only; the calling level then continues with its next child.
     */
    public final void searchNode(AccessibilityNodeInfo parent, Rect area) {
        if (parent == null) {
            return;
        }

        int count = parent.getChildCount();

        // 深度优先遍历
        for (int childIndex = 0; childIndex < count && running; childIndex++) {
            if (visitCount >= maxResults) {
                return;  // 限制递归次数
            }

            AccessibilityNodeInfo child = parent.getChild(childIndex);

            if (child == null) {
                continue;
            }

            Rect temp = childBounds;
            child.getBoundsInScreen(temp);
            if (Rect.intersects(temp, area)) {

                // 匹配文本
                CharSequence text;
                try {
                    text = child.getText();
                } catch (Exception e) {
                    e.getMessage();
                    continue;
                }
                if(!TextUtils.isEmpty(text)){
                    // A node with text and more than one child is taken to hold its real content
                    // in a child: the first child with non-empty text is reported instead. For
                    // example, a node with three children whose second has text reports that
                    // second child. If no child has text, the node itself is considered next.
                    int _count;
                    try {
                        _count = child.getChildCount();
                    } catch (Exception e) {
                        e.getMessage();
                        continue;
                    }
                    // 从子节点中确定此节点真实内容
                    if(_count > 1){
                        AccessibilityNodeInfo textNode = null;
                        for (int j = 0; j < _count; j++) {
                            AccessibilityNodeInfo currentNode;
                            try {
                                currentNode = child.getChild(j);
                            } catch (Exception e) {
                                e.getMessage();
                                continue;
                            }
                            if (currentNode == null) {
                                continue;
                            }
                            try {
                                if(!TextUtils.isEmpty(currentNode.getText())){
                                    textNode = currentNode;
                                    break;
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        if (textNode != null) {
                            Message msg = new Message();
                            msg.what = 100;
                            msg.obj = textNode;
                            resultHandler.sendMessage(msg);
                            return;
                        }
                     }
                    // A text node whose class name is null or is WebView is not reported; the walk
                    // falls through and descends into its children to find the text there.
                    CharSequence className = null;
                    try {
                        className = child.getClassName();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    if ((className != null && !WebView.class.getName().contentEquals(className)))  {
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = child;
                        resultHandler.sendMessage(msg);
                        return;
                    }

                }
                try {
                    // Leaf nodes are not counted or descended into, so visitCount grows only for
                    // nodes that actually have children.
                    if (child.getChildCount() >= 1 && visitCount < maxResults){
                        visitCount++;
                        searchNode(child, area);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        }
    }

    @Override
    public final void run() {
        // Thread.run does nothing here because this thread is not built with a Runnable, so only
        // searchNode does work.
        super.run();
        searchNode(rootNode, searchArea);
    }

}
