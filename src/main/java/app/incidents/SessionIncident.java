/*
 * Holds one stored incident: its session, an optional incident id, its required type, a validation
 * status and a numeric id. equals compares all five fields. hashCode folds the same five fields
 * together with the multiplier 31.
 */
package app.incidents;

import app.hash.Formatter;

import app.model.IncidentType;

import java.util.Objects;

import vl.x_2;

public final class SessionIncident {

    public final String sessionId;
    public final String incidentId;
    public final IncidentType incidentType;
    public final int validationStatus;
    public final long id;

    public SessionIncident(String sessionId, String incidentId, IncidentType incidentType, int validationStatus) {
        // With no id given, the current time in milliseconds is used as the id. Two incidents
        // built in the same millisecond with the same other fields are therefore equal.
        this(sessionId, incidentId, incidentType, validationStatus, System.currentTimeMillis());
    }

    public SessionIncident(String sessionId, String incidentId, IncidentType incidentType, int validationStatus, long id) {
        x_2.m(incidentType, "incidentType");
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.incidentType = incidentType;
        this.validationStatus = validationStatus;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionIncident)) {
            return false;
        }
        SessionIncident sessionIncident = (SessionIncident) obj;
        String otherSessionId = sessionIncident.sessionId;
        if (!x_2.g(this.sessionId, otherSessionId)) {
            return false;
        }
        String otherIncidentId = sessionIncident.incidentId;
        if (!x_2.g(this.incidentId, otherIncidentId)) {
            return false;
        }
        if (this.incidentType != sessionIncident.incidentType) {
            return false;
        }
        // Matching session, incident id and type is not enough: validationStatus and id must match
        // too.
        return this.validationStatus == sessionIncident.validationStatus && this.id == sessionIncident.id;
    }

    @Override
    public final int hashCode() {
        // incidentId may be null here through Objects.hashCode, but sessionId is dereferenced
        // directly and must be non-null for hashing.
        return Long.hashCode(this.id) + Formatter.combineHash(this.validationStatus, (this.incidentType.hashCode() + ((Objects.hashCode(this.incidentId) + (this.sessionId.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SessionIncident(sessionId=" + this.sessionId + ", incidentId=" + this.incidentId + ", incidentType=" + this.incidentType + ", validationStatus=" + this.validationStatus + ", id=" + this.id + ')';
    }
}
