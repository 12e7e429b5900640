/*
 * Node element that creates a TargetNode pointing at target and re-points an existing node on
 * update. Equality and hash depend only on target.
 */
package unnamed

class StateModifierElement(@JvmField val target: NodeTarget) : NodeElement() {

    override fun create(): ElementNode {
        val node = TargetNode()
        node.target = target
        return node
    }

    override fun update(node: ElementNode) {
        (node as TargetNode).target = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val element = other as? StateModifierElement ?: return false
        return target == element.target
    }

    override fun hashCode(): Int = target.hashCode()
}
