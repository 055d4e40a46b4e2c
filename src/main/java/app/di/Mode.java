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
        Mode o1 = (Mode) o;

        String name = o1.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        if (id != o1.id) {
            return false;
        }
        if (!Intrinsics.areEqual(description, o1.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls methods on name and description, so both must be non-null. It uses the
        // same three fields as equals.
        int i = name.hashCode() * 31;
        int hash = (i + id) * 31;
        return description.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Mode(name=").append(name).append(", id=").append(id).append(", description=").append(description).append(")").toString();
    }
}
