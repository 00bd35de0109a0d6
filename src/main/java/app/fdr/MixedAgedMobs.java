/*
 * Holds one mixed-age mob entry: a breed name, a monthly count, an id, an "other" text and an
 * external id. Every field except externalId is public and reassignable. The one-argument
 * constructor creates a placeholder entry that has a generated id and empty strings for breedName,
 * other and externalId. equals and hashCode compare all five fields. Reassigning any field
 * therefore changes the hash, so an instance that sits in a hash-based collection must not be
 * changed.
 */
package app.fdr;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class MixedAgedMobs {
    public String breedName;
    public Integer monthlyNumber;
    public String id;
    public String other;
    public final String externalId;

    /**
     * The id is "internal" followed by a random UUID, so two placeholders with the same
     * monthlyNumber still differ in id and in practice never compare equal.
     */
    public MixedAgedMobs(Integer monthlyNumber) {
        this("", monthlyNumber, "internal" + UUID.randomUUID(), "", "");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixedAgedMobs)) {
            return false;
        }
        MixedAgedMobs that = (MixedAgedMobs) obj;
        if (!Intrinsics.areEqual(this.breedName, that.breedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyNumber, that.monthlyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.other, that.other)) {
            return false;
        }
        return Intrinsics.areEqual(this.externalId, that.externalId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String breedName = this.breedName;
        int hash = (breedName == null ? 0 : breedName.hashCode()) * 31;
        Integer monthlyNumber = this.monthlyNumber;
        int hash2 = (hash + (monthlyNumber == null ? 0 : monthlyNumber.hashCode())) * 31;
        // id and other are hashed without a null check. The constructor rejects null for both, but
        // they stay assignable, so setting either to null later makes this method throw.
        int hash3 = (hash2 + this.id.hashCode()) * 31;
        // externalId is the last field and is added without a further multiplication by 31.
        return this.externalId.hashCode() + (hash3 + this.other.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        String breedName = this.breedName;
        Integer monthlyNumber = this.monthlyNumber;
        String id = this.id;
        String other = this.other;
        StringBuilder builder = new StringBuilder("MixedAgedMobs(breedName=");
        builder.append(breedName);
        builder.append(", monthlyNumber=");
        builder.append(monthlyNumber);
        builder.append(", id=");
        builder.append(id).append(", other=").append(other).append(", externalId=");
        return builder.append(this.externalId).append(")").toString();
    }

    /**
     * id, other and externalId must be non-null, and each check throws otherwise. breedName and
     * monthlyNumber may be null.
     */
    public MixedAgedMobs(String breedName, Integer monthlyNumber, String id, String other, String externalId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.breedName = breedName;
        this.monthlyNumber = monthlyNumber;
        this.id = id;
        this.other = other;
        this.externalId = externalId;
    }
}
