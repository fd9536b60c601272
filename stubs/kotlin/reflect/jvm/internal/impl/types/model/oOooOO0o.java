// Stand-in for a type of the compiler's type model whose shortened name kotlin-reflect does not hold.
package kotlin.reflect.jvm.internal.impl.types.model;

public interface oOooOO0o {
}
