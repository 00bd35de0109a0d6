/*
 * Immutable value record for one breed entry, holding an id, breed, free-text description, animal
 * count, deletion flag and external id. The single constructor always sets isDeleted to false.
 * equals, hashCode and toString each cover all six fields in the same order, so two entries match
 * only when every field matches. toString builds a "FdrBreed(...)" text and hands the last field
 * and closing parenthesis to RecordStrings.appendBoth, which returns the finished string.
 */
package app.fdr;

import app.parsing.RecordStrings;

import kotlin.jvm.internal.Intrinsics;


public final class FdrBreed {
    public final String id;
    public final String breed;
    public final String otherDesc;
    public final Integer noOfAnimals;
    public final boolean isDeleted;
    public final String externalId;

    /**
     * Only externalId is checked, and the check throws on null; id, breed, otherDesc and
     * noOfAnimals may be null and are handled as null in equals and hashCode.
     */
    public FdrBreed(String id, String breed, String otherDesc, Integer noOfAnimals, String externalId) {
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.id = id;
        this.breed = breed;
        this.otherDesc = otherDesc;
        this.noOfAnimals = noOfAnimals;
        // No constructor takes a deletion flag, so every instance made here has isDeleted false.
        this.isDeleted = false;
        this.externalId = externalId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FdrBreed)) {
            return false;
        }
        FdrBreed that = (FdrBreed) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breed, that.breed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherDesc, that.otherDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noOfAnimals, that.noOfAnimals)) {
            return false;
        }
        if (this.isDeleted != that.isDeleted) {
            return false;
        }
        return Intrinsics.areEqual(this.externalId, that.externalId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String id = this.id;
        int deletedHash = 0;
        // Each step adds one field's hash and multiplies by 31, with null counting as 0. For
        // example, with id, breed and otherDesc null and noOfAnimals 5, hashCode4 is 5*31 = 155.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String breed = this.breed;
        int hashCode2 = (hashCode + (breed == null ? 0 : breed.hashCode())) * 31;
        String otherDesc = this.otherDesc;
        int hashCode3 = (hashCode2 + (otherDesc == null ? 0 : otherDesc.hashCode())) * 31;
        Integer noOfAnimals = this.noOfAnimals;
        int hashCode4 = (hashCode3 + (noOfAnimals == null ? 0 : noOfAnimals.hashCode())) * 31;
        // The flag contributes 1 when deleted and 0 otherwise; the if only copies that value into
        // deletedHash.
        int deleted = this.isDeleted ? 1 : 0;
        if (deleted != 0) {
            deletedHash = deleted;
        }
        // externalId is dereferenced without a null check; this relies on the constructor having
        // rejected null. Continuing the example, the result is 155*31 = 4805 plus externalId's
        // hash.
        return this.externalId.hashCode() + ((hashCode4 + deletedHash) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("FdrBreed(id=");
        builder.append(this.id);
        builder.append(", breed=");
        builder.append(this.breed);
        builder.append(", otherDesc=");
        builder.append(this.otherDesc);
        builder.append(", noOfAnimals=");
        builder.append(this.noOfAnimals);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(", externalId=");
        // appendBoth receives the builder after ", externalId=" has been appended, and its result
        // is returned as the text.
        return RecordStrings.appendBoth(builder, this.externalId, ")");
    }
}
