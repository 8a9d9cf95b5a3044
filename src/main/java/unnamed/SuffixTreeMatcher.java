package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

public final class SuffixTreeMatcher {

    public final int[] text;
    public final SuffixNode rootNode;
    public SuffixNode currentNode;
    public int pos;
    public int remaining;
    public int loopCount;

    public SuffixTreeMatcher(int[] symbols) {
        this.text = symbols;
        this.rootNode = new SuffixNode(-1, -1);
        this.currentNode = rootNode;
    }

    public final void skipEdges() {
        HashMap<Integer, SuffixNode> edgesOfCurrentNodeById;
        SuffixNode selectedEdge;
        if(remaining != 0) {
            edgesOfCurrentNodeById = currentNode.children;
            selectedEdge = (SuffixNode) edgesOfCurrentNodeById.get(text[pos]);
            while(true) {
                int selectedEdgeLength = selectedEdge.end - selectedEdge.start + 1;
                if(selectedEdgeLength > remaining) {
                    break;
                }
                pos += selectedEdgeLength;
                currentNode = selectedEdge;
                remaining -= selectedEdgeLength;
                if(remaining > 0) {
                    selectedEdgeLength = pos;
                    edgesOfCurrentNodeById = selectedEdge.children;
                    selectedEdge = (SuffixNode) edgesOfCurrentNodeById.get(text[selectedEdgeLength]);
                }
            }
        }
    }

    public final void moveToSuffixLink() {
        SuffixNode link = this.currentNode.suffixLink;
        if(link != null) {
            this.currentNode = link;
        } else {
            this.currentNode = this.rootNode;
            int i = this.remaining;
            if(i > 0) {
                this.remaining = i - 1;
            }
            if(this.loopCount > 0) {
                this.pos++;
            }
        }
        skipEdges();
    }

    public final void appendDot(SuffixNode node, StringBuilder buffer) {
        HashMap<Integer, SuffixNode> edges;
        Iterator<SuffixNode> children;
        edges = node.children;
        children = edges.values().iterator();
        while(true) {
            SuffixNode child;
            if(!children.hasNext()) {
                break;
            }
            child = children.next();
            buffer.append("  ");
            buffer.append(node);
            buffer.append(" -> ");
            buffer.append(child);
            buffer.append(" [label=\"");
            int relativeChildStart = child.start;
            int relativeChildEnd = child.end + 1;
            buffer.append(Arrays.toString(Arrays.copyOfRange(text, relativeChildStart, Math.min(text.length, relativeChildEnd))));
            buffer.append("\"]\n");
            appendDot(child, buffer);
        }
    }

    public final boolean regionMatches(int excerptStart, int excerptEnd, int otherStart, int otherEnd) {
        boolean matches;
        if(excerptStart >= 0 && otherStart >= 0) {
            int[] text = this.text;
            int textLength = text.length;
            excerptEnd = Math.min(textLength - 1, excerptEnd);
            otherEnd = Math.min(textLength - 1, otherEnd);
            if(excerptEnd - excerptStart == otherEnd - otherStart) {
                matches = true;
                int i = excerptStart;
                for(; i <= excerptEnd; i++) {
                    if(text[i] != text[otherStart + i - excerptStart]) {
                        matches = false;
                        break;
                    }
                }
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return matches;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("digraph {\n");
        appendDot(rootNode, builder);
        builder.append('}');
        return builder.toString();
    }
}
