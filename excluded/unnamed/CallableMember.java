/*
 * Describes a callable declaration node that also carries annotations and a source element,
 * exposing its receivers, signature types, overridden members and original, plus a hook that takes
 * a VisitContext.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableMember extends DeclarationNode, AnnotatedNode, SourceElementHolder {
    List get();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    List getContextReceiverParameters();

    CallableMember getOriginal();

    TypeRef getReturnType();

    List getTypeParameters();

    Collection getOverriddenDescriptors();

    Object bindFormatData(VisitContext context);

    boolean isSuspend();
}
