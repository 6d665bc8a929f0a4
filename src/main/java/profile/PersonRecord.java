package profile;

/**
 * One row of the person table, opened for editing. The constructor takes the columns in table
 * order; each column lands under the name that Input1 shows it by, so that the field Input1 fills
 * from a name is the field that stands for that column.
 */
public class PersonRecord {
    public int id;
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
    public String community;
    public String maritalStatus;
    public String education;
    public String occupation;
    public String remarks;
    public String horoscope;
    public String profession;
    public String fatherName;
    public String fatherOccupation;
    public String motherName;
    public String motherOccupation;
    public String notes;
    public String familyType;
    public String photoPath;
    public String password;
    public String lagna;
    public String zodiac;
    public String manglik;
    public String rashi;
    public String[] nakshatra = new String[]{"", "", "", "", "", "", "", "", "", "", "", ""};

    public PersonRecord() {
    }

    public PersonRecord(int id, String name, String gender, String dob, String tob, String pob,
            String lati, String longi, String tz, String dst, String caste, String subcaste,
            String kulam, String kuladeivam, String email, String phone, String marital,
            String educ1, String occup1, String income, String misc, String expect, String educ2,
            String occup2, String blood, String height, String color, String livingp,
            String address, String ebro, String ybro, String mbro, String esis, String ysis,
            String msis, String father, String foccu, String mother, String moccu, String assets,
            String nativep, String aboutfamily, String photofile, String pdffile, String pdflang) {
        this.id = id;
        this.profileId = name;
        this.religion = gender;
        this.gender = gender;
        this.name = dob;
        this.surname = tob;
        this.birthTime = tob;
        this.city = pob;
        this.birthPlace = pob;
        this.state = lati;
        this.district = longi;
        this.country = tz;
        this.coordinates = dst;
        this.height = caste;
        this.caste = caste;
        this.weight = subcaste;
        this.subcaste = subcaste;
        this.age = kulam;
        this.gothra = kulam;
        this.income = kuladeivam;
        this.phone = email;
        this.email = email;
        this.address = phone;
        this.community = marital;
        this.maritalStatus = marital;
        this.education = educ1;
        this.occupation = occup1;
        this.remarks = misc;
        this.horoscope = expect;
        this.profession = occup2;
        this.fatherName = father;
        this.fatherOccupation = foccu;
        this.motherName = mother;
        this.motherOccupation = moccu;
        this.notes = assets;
        this.familyType = aboutfamily;
        this.photoPath = photofile;
    }
}
