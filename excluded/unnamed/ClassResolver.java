/*
 * Looks up a class in a module from a package name and a dotted relative name. resolveClass walks
 * the name one segment at a time, through the package's member scope first and then each found
 * class's inner-class scope. resolveClassOrNull narrows that result to ClassEntity, and
 * resolveClassWithFallback asks MissingClasses for a class when the lookup gives nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ClassResolver {
    public static final ClassEntity resolveClassOrNull(ModuleInfo module, QualifiedClassId classId) {
        // The getClass calls throw NullPointerException on a null argument and have no other
        // effect.
        module.getClass();
        classId.getClass();
        Classifier resolveClass = resolveClass(module, classId);
        if (resolveClass instanceof ClassEntity) {
            return (ClassEntity) resolveClass;
        }
        return null;
    }

    public static final Classifier resolveClass(ModuleInfo module, QualifiedClassId classId) {
        module.getClass();
        classId.getClass();
        // A module carrying the invalidation marker capability is reported and yields null with no
        // lookup.
        if (module.getCapability(ModuleCapabilities.invalidationMarker) != null) {
            Logger.report();
            return null;
        }
        PackageView packageView = module.getPackageView(classId.packageName);
        QualifiedName relativeName = classId.relativeName.fqName;
        relativeName.getClass();
        // Example: relative name Outer.Inner splits into Outer and Inner, where Outer is looked up
        // in the package scope and Inner in Outer's inner-class scope.
        List segments = QualifiedName.pathSegments(relativeName);
        MemberScope memberScope = packageView.memberScope;
        NamePart firstSegment = (NamePart) ListUtils.first(segments);
        LookupReason reason = LookupReason.FROM_DESERIALIZATION;
        Classifier classifier = memberScope.findClassifier(firstSegment, reason);
        List subList = segments.subList(1, segments.size());
        if (classifier != null) {
            Iterator it = subList.iterator();
            while (it.hasNext()) {
                NamePart segment = (NamePart) it.next();
                // Each further step needs the current result to be a ClassEntity, so a non-class
                // classifier or a missing inner class ends the walk with null.
                ClassEntity outer = classifier instanceof ClassEntity ? (ClassEntity) classifier : null;
                if (outer == null) {
                    return null;
                }
                Classifier inner = outer.innerClassesScope().findClassifier(segment, reason);
                classifier = inner instanceof ClassEntity ? (ClassEntity) inner : null;
                if (classifier == null) {
                    return null;
                }
            }
            // With a single segment this may be any Classifier, which is why resolveClassOrNull
            // checks the type again.
            return classifier;
        }
        return null;
    }

    public static final ClassEntity resolveClassWithFallback(ModuleInfo module, QualifiedClassId classId, MissingClasses missingClasses) {
        module.getClass();
        classId.getClass();
        missingClasses.getClass();
        ClassEntity resolveClassOrNull = resolveClassOrNull(module, classId);
        if (resolveClassOrNull != null) {
            return resolveClassOrNull;
        }
        // The fallback receives classId plus a list generated from it with ClassIdSteps.OUTER and
        // mapped through ElementMappers.STANDARD.
        return missingClasses.classFor(classId, SequenceUtils.toList(new MappedSequence(SequenceUtils.generate(classId, ClassIdSteps.OUTER), ElementMappers.STANDARD)));
    }

    public static void propagate(Throwable e) {
        // Never returns normally: Errors and RuntimeExceptions are rethrown as they are, and other
        // throwables are wrapped in RuntimeException.
        if (e instanceof Error) {
            throw (Error) e;
        }
        if (!(e instanceof RuntimeException)) {
            throw new RuntimeException(e);
        }
        throw (RuntimeException) e;
    }
}
