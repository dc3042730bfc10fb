/*
 * Node subclass holding one mutable NodeState in a public field.
 */
package app.model;

import behavior.NodeBehavior;

import state.NodeState;

import node.BaseNode;

public final class StateHolder extends BaseNode implements NodeBehavior {
    public NodeState state;
}
