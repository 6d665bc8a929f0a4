/*
 * Plain holder for a profile's name and its birth date, time and place strings.
 */
package app.garrilix.ui;

public class ProfileItem {

        public String name;
        public String birthDate;
        public String birthTime;
        public String birthPlace;
    }
