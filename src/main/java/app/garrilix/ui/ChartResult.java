/*
 * Carries one profile's entered values as public mutable fields; its only logic gives each
 * instance its own two twelve-entry chart arrays filled with empty strings.
 */
package app.garrilix.ui;

import java.util.Arrays;

/**
 * The profile being entered, handed from form to form through store.ChartStore. The chart slots
 * rasi and nakshatra are twelve strings that start empty and collect labels.
 */
public class ChartResult {
    public String output;
    public String profileType;
    public String profileId;
    public String name;
    public String surname;
    public String gender;
    public String religion;
    public String community;
    public String caste;
    public String subcaste;
    public String kulam;
    public String kulaDeivam;
    public String status;
    public String maritalStatus;
    public String birthDate;
    public String birthTime;
    public String birthPlace;
    /**
     * Unlike the text fields, birthMillis is a long and reads 0 until something sets it.
     */
    public long birthMillis;
    public String city;
    public String state;
    public String district;
    public String country;
    public String coordinates;
    public String email;
    public String password;
    public String phone;
    public String contactPhone;
    public String address;
    public String age;
    public String height;
    public String weight;
    public String income;
    public String bloodGroup;
    public String livingCity;
    public String education;
    public String educationGroup;
    public String occupation;
    public String profession;
    public String category;
    public String value3;
    public String value4;
    public String value5;
    public String value7;
    public String count1;
    public String count2;
    public String count3;
    public String count4;
    public String count5;
    public String count6;
    public String fatherName;
    public String fatherOccupation;
    public String motherName;
    public String motherOccupation;
    public String family;
    public String familyType;
    public String nativePlace;
    public String photoPath;
    public String notes;
    public String remarks;
    public String horoscope;
    public String rashi;
    public String lagna;
    public String zodiac;
    public String gothra;
    public String manglik;
    /**
     * Each instance calls emptySlots, so every ChartResult gets its own arrays and writing a slot
     * of one profile never shows in another; valid slots are 0 to 11.
     */
    public String[] rasi = emptySlots();
    public String[] nakshatra = emptySlots();
    /**
     * The planetLon fields and mandhiDegree are doubles that read 0.0 until assigned, so an unset
     * value cannot be told from a real 0.0.
     */
    public double planetLon0;
    public double planetLon1;
    public double planetLon2;
    public double planetLon3;
    public double planetLon4;
    public double planetLon5;
    public double planetLon6;
    public double planetLon7;
    public double planetLon8;
    public double planetLon9;
    public double mandhiDegree;

    /**
     * Package-private and static, so other classes in app.garrilix.ui can get a fresh set of slots
     * too.
     */
    static String[] emptySlots() {
        String[] slots = new String[12];
        // Without the fill the twelve entries would be null, and appending a label to a slot would
        // give text starting with "null".
        Arrays.fill(slots, "");
        return slots;
    }
}
