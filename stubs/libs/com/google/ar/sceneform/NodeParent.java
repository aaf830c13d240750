// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves: a scene and
// node tree with no rendering.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Something that holds child nodes: the Scene or a Node. */
public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    /** The children in the order they were added (a read-only view). */
    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void addChild(Node child) {
        child.setParent(this);
    }

    public final void removeChild(Node child) {
        if (children.contains(child)) {
            child.setParent(null);
        }
    }

    /** The first node with this name among the descendants, depth first, or null. */
    public Node findByName(String name) {
        for (Node child : children) {
            if (name != null && name.equals(child.getName())) {
                return child;
            }
            Node found = child.findByName(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    final void attachChild(Node child) {
        children.add(child);
    }

    final void detachChild(Node child) {
        children.remove(child);
    }
}
