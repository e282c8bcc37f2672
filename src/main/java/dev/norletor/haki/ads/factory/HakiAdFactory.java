/*
 * Holds the list of mediation groups the factory works with, as a value whose equality, hashing
 * and text depend only on that list. The list is stored as passed, and a null list makes hashCode
 * throw.
 */
package dev.norletor.haki.ads.factory;

import java.util.List;
import java.util.Objects;

public final class HakiAdFactory {
    public final List<MediationGroup> mediationGroups;

    public HakiAdFactory(List<MediationGroup> mediationGroups) {
        this.mediationGroups = mediationGroups;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HakiAdFactory)) {
            return false;
        }
        HakiAdFactory other = (HakiAdFactory) o;
        return Objects.equals(mediationGroups, other.mediationGroups);
    }

    @Override
    public final int hashCode() {
        return mediationGroups.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HakiAdFactory(mediationGroups=").append(mediationGroups).append(')').toString();
    }
}
