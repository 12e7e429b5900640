/*
 * Value key made of a non-null QualifiedName owner and a SimpleName, with matching equals and
 * hashCode and a slash-separated toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageKey {
  public final SimpleName name;
  public final QualifiedName owner;

  static {
    QualifiedName owner = QualifiedName.ROOT;
    NameLookups.register(KnownNames.DEFAULT);
  }

  public PackageKey(QualifiedName owner, SimpleName name) {
    // Only owner is null-checked. A null name passes here but makes equals and hashCode throw
    // NullPointerException.
    if (owner != null) {
      this.owner = owner;
      this.name = name;
    } else {
      throw null;
    }
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof PackageKey) {
        PackageKey key = (PackageKey)paramObject;
        return Intrinsics.areEqual(this.owner, key.owner) && this.name.equals(key.name);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: an owner hash of 1 and a name hash of 2 give (1 + 527) * 961 + 2 = 507410.
    int hash1 = this.owner.hashCode();
    // 527 = 17 * 31; the middle component is always absent and adds 0
    return (hash1 + 527) * 961 + this.name.hashCode();
  }

  @Override
  public final String toString() {
    QualifiedName owner = this.owner;
    // The owner path goes through StringOps.replace with '.' and '/', then "/" and the name are
    // appended.
    return StringOps.replace(owner.path.value, '.', '/') + "/" + this.name;
  }
}
