/*
 * The sending states come first, followed by the download states.
 */
package models;

/**
 * Where a message or an attachment stands in sending or downloading.
 */
public enum MessageStatus {
    SENDING,
    SENT,
    UNSENT_RETRYABLE,
    UNSENT_NOT_RETRYABLE,
    DOWNLOAD_NOT_STARTED,
    DOWNLOADING
}
