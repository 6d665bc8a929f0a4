package app.garrilix.ui;

/**
 * One card of the profile list, made from a person row (columns in table order). The picked
 * card is returned to MainMenu as name`id`birthDate`birthTime`birthPlace, and MainMenu reads the
 * language at index 4, so birthPlace carries the row's PDF language.
 */
public class Person {
    public final int id;
    public final String name;
    public final String dateOfBirth;
    public final String timeOfBirth;
    public final String birthDate;
    public final String birthTime;
    public final String birthPlace;
    public final String score;
    public final String note;
    public final String imagePath;

    public Person(int id, String name, String gender, String dob, String tob, String pob,
            String lati, String longi, String tz, String dst, String caste, String subcaste,
            String kulam, String kuladeivam, String email, String phone, String marital,
            String educ1, String occup1, String income, String misc, String expect, String educ2,
            String occup2, String blood, String height, String color, String livingp,
            String address, String ebro, String ybro, String mbro, String esis, String ysis,
            String msis, String father, String foccu, String mother, String moccu, String assets,
            String nativep, String aboutfamily, String photofile, String pdffile, String pdflang) {
        this.id = id;
        this.name = name;
        this.dateOfBirth = dob;
        this.timeOfBirth = tob;
        this.birthDate = dob;
        this.birthTime = tob;
        this.birthPlace = pdflang;
        // The card shows the PDF path in its score view and the language in its note view; the
        // PDF, share and edit buttons read them back from there.
        this.score = pdffile;
        this.note = pdflang;
        this.imagePath = photofile;
    }
}
