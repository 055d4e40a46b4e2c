/*
 * Value holding a mode's name, numeric id and description. equals and hashCode both use all three
 * fields, so two modes with the same fields match as map keys.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class Mode {
    public final String name;
    public final int id;
    public final String description;

    public Mode(String name, int id, String description) {
        this.name = name;
        this.id = id;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mode)) {
            return false;
        }
        Mode other = (Mode) o;

        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (name.hashCode() * 31 + id) * 31 + description.hashCode(). Unlike equals, which
        // compares null-safely, this throws if name or description is null.
        int nameHash = name.hashCode() * 31;
        int hash = (nameHash + id) * 31;
        return description.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Mode(name=").append(name).append(", id=").append(id).append(", description=").append(description).append(")").toString();
    }
}
