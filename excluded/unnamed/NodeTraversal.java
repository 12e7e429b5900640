/*
 * Visits modifier nodes whose kind mask has the 0x10 bit, the same value getKindMask reports as
 * 16. visit walks a node chain without recursion: it calls onVisit on traversable nodes, expands
 * aggregate nodes into their matching children, and keeps a lazily built stack for branches.
 * visitLocalDescendants applies the same expansion to the nearest matching node's parent and its
 * following siblings, stopping as soon as a traversable node asks to stop.
 */
package unnamed;

public final class NodeTraversal implements NodeVisitor {
    @Override
    public final void dispatch(
            TraversalContext context,
            long anyOnBehalfOf,
            TraversalResult result,
            int visitorDebugId,
            boolean visitSelf
    ) {
        context.visit(anyOnBehalfOf, result, visitorDebugId, visitSelf);
    }

    @Override
    public final int getKindMask() {
        return 16;
    }

    @Override
    public final boolean shouldVisit(TraversalContext context) {
        return true;
    }

    /**
     * Returns false in every case; the loop ends when the next node taken from NodeStacks.pop is
     * null.
     */
    @Override
    public final boolean visit(ModifierNode node) {
        GrowableList stack = null;
        while (node != null) {
            if (node instanceof TraversableNode) {
                ((TraversableNode) node).onVisit();
            } else if ((node.kindMask & 0x10) != 0 && node instanceof AggregateNode) {
                ModifierNode aggregateNode = ((AggregateNode) node).child;
                int count = 0;
                while (aggregateNode != null) {
                    if ((aggregateNode.kindMask & 0x10) != 0) {
                        count++;
                        // A single matching child simply replaces node, so the common case needs
                        // no stack. At the second match the first child is moved onto the stack
                        // and node is cleared so it is not pushed twice, and every later match is
                        // pushed too.
                        if (count == 1) node = aggregateNode;
                        else {
                            if (stack == null) stack = new GrowableList(0, new ModifierNode[16]);
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(aggregateNode);
                        }
                    }
                    aggregateNode = aggregateNode.next;
                }
                // With exactly one match the loop continues on that child; with none or several,
                // the next node comes from the stack.
                if (count == 1) continue;
            }
            node = NodeStacks.pop(stack);
        }
        return false;
    }

    @Override
    public final boolean visitLocalDescendants(TraversalResult result, TraversalContext context) {
        NodeHolder nh = (NodeHolder) context.owner.value;
        ModifierNode modifierNode = nh.findNearest(NodeKind.of(16));
        if (modifierNode != null && modifierNode.isAttached) {
            // The parent must itself be attached before its siblings are walked; otherwise
            // Preconditions.fail is called with this message.
            if (!(modifierNode.parent.isAttached)) {
                Preconditions.fail("visitLocalDescendants called on an unattached node");
            }
            ModifierNode parent = modifierNode.parent;
            // The whole sibling walk is skipped when the parent's childMask lacks the 0x10 bit.
            if ((parent.childMask & 0x10) != 0) {
                while (parent != null) {
                    if ((parent.kindMask & 0x10) != 0) {
                        ModifierNode aggregateNode = parent;
                        GrowableList stack = null;
                        while (aggregateNode != null) {
                            if (aggregateNode instanceof TraversableNode) {
                                if (((TraversableNode) aggregateNode).shouldStop()) {
                                    // On a stop request the result index points at the last entry
                                    // of result.list, so an empty list gives -1, and true is
                                    // returned at once.
                                    result.index = result.list.size - 1;
                                    return true;
                                }
                            } else if ((aggregateNode.kindMask & 0x10) != 0 && aggregateNode instanceof AggregateNode) {
                                ModifierNode aggregateNode1 = ((AggregateNode) aggregateNode).child;
                                int count = 0;
                                while (aggregateNode1 != null) {
                                    if ((aggregateNode1.kindMask & 0x10) != 0) {
                                        count++;
                                        if (count == 1) aggregateNode = aggregateNode1;
                                        else {
                                            if (stack == null) stack = new GrowableList(0, new ModifierNode[16]);
                                            if (aggregateNode != null) {
                                                stack.add(aggregateNode);
                                                aggregateNode = null;
                                            }
                                            stack.add(aggregateNode1);
                                        }
                                    }
                                    aggregateNode1 = aggregateNode1.next;
                                }
                                if (count == 1) continue;
                            }
                            aggregateNode = NodeStacks.pop(stack);
                        }
                    }
                    parent = parent.next;
                }
            }
        }
        return false;
    }
}
