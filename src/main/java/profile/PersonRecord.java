/*
 * Holds one person row as public String fields for the edit forms to read. The long constructor
 * copies columns into one or two fields each, following the mapping below, while the no-argument
 * one leaves every String field null apart from the twelve empty nakshatra slots.
 */
package profile;

/**
 * One row of the person table, opened for editing. The constructor takes the columns in table
 * order; each column lands under the name that the forms show it by, so that the field a form fills
 * from a name is the field that stands for that column.
 */
public class PersonRecord {
    public String profileId;
    public String religion;
    public String gender;
    public String name;
    public String surname;
    public String birthTime;
    public String city;
    public String birthPlace;
    public String state;
    public String district;
    public String country;
    public String coordinates;
    public String height;
    public String caste;
    public String weight;
    public String subcaste;
    public String age;
    public String gothra;
    public String income;
    public String phone;
    public String email;
    public String address;
    public String contactPhone;
    public String community;
    public String maritalStatus;
    public String education;
    public String occupation;
    public String educationGroup;
    public String category;
    public String value3;
    public String bloodGroup;
    public String value4;
    public String value5;
    public String value7;
    public String livingCity;
    public String count1;
    public String count2;
    public String count3;
    public String count4;
    public String count5;
    public String count6;
    public String remarks;
    public String horoscope;
    public String profession;
    public String fatherName;
    public String fatherOccupation;
    public String motherName;
    public String motherOccupation;
    public String notes;
    public String familyType;
    public String family;
    public String nativePlace;
    public String photoPath;
    /**
     * Neither constructor assigns password, lagna, zodiac, manglik or rashi, so these stay null
     * until a caller sets them.
     */
    public String password;
    public String lagna;
    public String zodiac;
    public String manglik;
    public String rashi;
    /**
     * Twelve empty strings, the same start as ChartResult's chart slots; each record gets its own
     * array.
     */
    public String[] nakshatra = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};

    public PersonRecord() {
    }

    /**
     * Takes the same parameter list, in the same order, as Person's constructor.
     */
    public PersonRecord(int id, String name, String gender, String dob, String tob, String pob,
            String lati, String longi, String tz, String dst, String caste, String subcaste,
            String kulam, String kuladeivam, String email, String phone, String marital,
            String educ1, String occup1, String income, String misc, String expect, String educ2,
            String occup2, String blood, String height, String color, String livingp,
            String address, String ebro, String ybro, String mbro, String esis, String ysis,
            String msis, String father, String foccu, String mother, String moccu, String assets,
            String nativep, String aboutfamily, String photofile, String pdffile, String pdflang) {
        this.profileId = name;
        // gender fills religion as well; tob, pob, subcaste, kulam, email, marital, misc, expect,
        // moccu and aboutfamily likewise each fill two fields, and later setting one field of a
        // pair leaves the other unchanged.
        this.religion = gender;
        this.gender = gender;
        this.name = dob;
        this.surname = tob;
        this.birthTime = tob;
        this.city = pob;
        this.birthPlace = pob;
        // The latitude, longitude, zone and DST columns are kept as the given text, with no
        // parsing, in state, district, country and coordinates.
        this.state = lati;
        this.district = longi;
        this.country = tz;
        this.coordinates = dst;
        this.caste = caste;
        this.weight = subcaste;
        this.subcaste = subcaste;
        this.age = kulam;
        this.gothra = kulam;
        // The income field takes the kuladeivam column; the income column itself lands in value3
        // further down.
        this.income = kuladeivam;
        // phone receives the email column, and the phone column goes to contactPhone.
        this.phone = email;
        this.email = email;
        this.contactPhone = phone;
        this.community = marital;
        this.maritalStatus = marital;
        this.education = educ1;
        this.occupation = occup1;
        this.value3 = income;
        this.remarks = misc;
        this.value4 = misc;
        this.horoscope = expect;
        this.value5 = expect;
        this.educationGroup = educ2;
        this.category = occup2;
        this.bloodGroup = blood;
        this.height = height;
        this.value7 = color;
        this.livingCity = livingp;
        this.address = address;
        // The six columns ebro to msis fill count1 to count6 in order.
        this.count1 = ebro;
        this.count2 = ybro;
        this.count3 = mbro;
        this.count4 = esis;
        this.count5 = ysis;
        this.count6 = msis;
        this.fatherName = father;
        this.fatherOccupation = foccu;
        this.motherName = mother;
        this.motherOccupation = moccu;
        this.profession = moccu;
        this.notes = assets;
        this.nativePlace = nativep;
        this.familyType = aboutfamily;
        this.family = aboutfamily;
        this.photoPath = photofile;
    }
}
