/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * The fixed data the stand-in backend starts with: the instruments a user can pick (name and
 * category, which the app shows as otherValue), the default practice topics with their
 * sub-topics (a topic named "Song" lets the app ask for a song title), and the musical keys.
 */
package stubs.backend;

import com.google.gson.JsonObject;

final class Catalogue {

    private static final String[][] INSTRUMENTS = {
            {"Piano", "Keyboard"}, {"Keyboard", "Keyboard"}, {"Organ", "Keyboard"},
            {"Violin", "Strings"}, {"Viola", "Strings"}, {"Cello", "Strings"}, {"Double Bass", "Strings"},
            {"Guitar", "Strings"}, {"Bass Guitar", "Strings"}, {"Ukulele", "Strings"}, {"Harp", "Strings"},
            {"Flute", "Woodwind"}, {"Clarinet", "Woodwind"}, {"Oboe", "Woodwind"}, {"Bassoon", "Woodwind"},
            {"Saxophone", "Woodwind"}, {"Recorder", "Woodwind"},
            {"Trumpet", "Brass"}, {"Trombone", "Brass"}, {"French Horn", "Brass"}, {"Tuba", "Brass"},
            {"Drums", "Percussion"}, {"Xylophone", "Percussion"},
            {"Voice", "Vocal"}
    };

    private static final String[][] TOPICS = {
            {"Scales", "Major", "Minor", "Chromatic"},
            {"Arpeggios", "Major", "Minor"},
            {"Technique", "Exercises", "Etudes", "Warm-up"},
            {"Song", "Learning", "Polishing", "Performance"},
            {"Theory", "Intervals", "Chords", "Rhythm"},
            {"Sight Reading", "Rhythm", "Melody"},
            {"Improvisation", "Blues", "Modal"}
    };

    private static final String[] KEY_NAMES = {
            "C Major", "G Major", "D Major", "A Major", "E Major", "B Major", "F# Major", "Db Major",
            "Ab Major", "Eb Major", "Bb Major", "F Major",
            "A Minor", "E Minor", "B Minor", "F# Minor", "C# Minor", "G# Minor", "Eb Minor", "Bb Minor",
            "F Minor", "C Minor", "G Minor", "D Minor"
    };

    private Catalogue() {
    }

    static void load(MemoryStore store) {
        for (String[] instrument : INSTRUMENTS) {
            store.table("instruments").insert(Json.of("name", instrument[0], "otherValue", instrument[1]));
        }
        for (String[] topic : TOPICS) {
            JsonObject row = Json.of("topicName", topic[0], "userId", 0);
            Json.putFlag(row, "customize", false);
            store.table("topics").insert(row);
            long topicId = Json.lng(row, "id");
            for (int i = 1; i < topic.length; i++) {
                store.table("subTopics").insert(Json.of("subTopicName", topic[i], "parentId", topicId, "userId", 0));
            }
        }
        for (String keyName : KEY_NAMES) {
            store.table("keys").insert(Json.of("keyName", keyName));
        }
    }
}
