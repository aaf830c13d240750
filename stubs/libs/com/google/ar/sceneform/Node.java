// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves: a scene and
// node tree with no rendering.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/**
 * A node of the scene: a name, a transform relative to its parent, an optional renderable and
 * listeners. Nothing is drawn, and with no hit testing the tap and touch listeners are kept but
 * never called.
 */
public class Node extends NodeParent {

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parent;
    private String name = "";
    private Vector3 localPosition = new Vector3();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;
    private OnTapListener onTapListener;
    private OnTouchListener onTouchListener;

    public Node() {
    }

    /** The parent: the scene, a node, or null. */
    public NodeParent getParent() {
        return parent;
    }

    /** Moves this node under the given parent (the scene or a node), or out of the tree for null. */
    public void setParent(NodeParent newParent) {
        if (newParent == parent) {
            return;
        }
        for (NodeParent p = newParent; p instanceof Node node; p = node.parent) {
            if (p == this) {
                throw new IllegalArgumentException("A node cannot be its own ancestor");
            }
        }
        if (parent != null) {
            parent.detachChild(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.attachChild(this);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale);
    }

    public void setLocalScale(Vector3 scale) {
        localScale = new Vector3(scale);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation);
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    @Override
    public String toString() {
        return "Node{" + name + "}";
    }
}
