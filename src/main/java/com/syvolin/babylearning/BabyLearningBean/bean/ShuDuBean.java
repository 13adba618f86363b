/*
 * Read-only holder of a title plus 81 question strings and 81 answer strings, each in its own
 * numbered private field with a matching public getter. Nothing in the class writes a field, since
 * it has no constructor or setter, so an instance made with the default constructor returns null
 * from every getter. questionN and answerN share the same number N, from 1 to 81. The pair for one
 * position is read with getQuestionN and getAnswerN, for example getQuestion42 with getAnswer42.
 */
package com.syvolin.babylearning.BabyLearningBean.bean;

public class ShuDuBean {
    /**
     * The only unnumbered field; it takes no part in the question and answer pairing.
     */
    private String title;
    /**
     * Questions run from question1 to question81 with no gap and no question0. A zero-based
     * position i maps to question(i + 1): i = 0 gives question1 and i = 80 gives question81.
     */
    private String question1;
    private String question2;
    private String question3;
    private String question4;
    private String question5;
    private String question6;
    private String question7;
    private String question8;
    private String question9;
    /**
     * From here the number has two digits; the field, its getter and its partner answer must all
     * carry the same number.
     */
    private String question10;
    private String question11;
    private String question12;
    private String question13;
    private String question14;
    private String question15;
    private String question16;
    private String question17;
    private String question18;
    private String question19;
    /**
     * question20 is the 20th of the series, zero-based position 19.
     */
    private String question20;
    private String question21;
    private String question22;
    private String question23;
    private String question24;
    private String question25;
    private String question26;
    private String question27;
    private String question28;
    private String question29;
    /**
     * question30 sits at zero-based position 29; 51 questions follow it.
     */
    private String question30;
    private String question31;
    private String question32;
    private String question33;
    private String question34;
    private String question35;
    private String question36;
    private String question37;
    private String question38;
    private String question39;
    /**
     * question40 is at zero-based position 39; 41 further questions follow it, up to question81.
     */
    private String question40;
    private String question41;
    private String question42;
    private String question43;
    private String question44;
    private String question45;
    private String question46;
    private String question47;
    private String question48;
    private String question49;
    /**
     * question50 is at position 49 from zero, with 31 questions remaining after it.
     */
    private String question50;
    private String question51;
    private String question52;
    private String question53;
    private String question54;
    private String question55;
    private String question56;
    private String question57;
    private String question58;
    private String question59;
    /**
     * question60 is at position 59; the last 21 questions come after it.
     */
    private String question60;
    private String question61;
    private String question62;
    private String question63;
    private String question64;
    private String question65;
    private String question66;
    private String question67;
    private String question68;
    private String question69;
    /**
     * question70 is at position 69; 11 more questions follow.
     */
    private String question70;
    private String question71;
    private String question72;
    private String question73;
    private String question74;
    private String question75;
    private String question76;
    private String question77;
    private String question78;
    private String question79;
    /**
     * question80 is the next-to-last question, position 79.
     */
    private String question80;
    /**
     * question81 closes the series; there is no field above 81, so zero-based position 81 has no
     * question.
     */
    private String question81;
    /**
     * Answers mirror the questions one to one: answerN goes with questionN, and there are also
     * exactly 81 of them, numbered 1 to 81.
     */
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String answer5;
    private String answer6;
    private String answer7;
    private String answer8;
    private String answer9;
    private String answer10;
    /**
     * answer11 pairs with question11; neither side stores its index, which lives only in the name.
     */
    private String answer11;
    private String answer12;
    private String answer13;
    private String answer14;
    private String answer15;
    private String answer16;
    private String answer17;
    private String answer18;
    private String answer19;
    private String answer20;
    /**
     * answer21 is at zero-based position 20.
     */
    private String answer21;
    private String answer22;
    private String answer23;
    private String answer24;
    private String answer25;
    private String answer26;
    private String answer27;
    private String answer28;
    private String answer29;
    private String answer30;
    /**
     * answer31 is at position 30; 50 answers follow it.
     */
    private String answer31;
    private String answer32;
    private String answer33;
    private String answer34;
    private String answer35;
    private String answer36;
    private String answer37;
    private String answer38;
    private String answer39;
    private String answer40;
    /**
     * answer41 is the middle of the 81 answers, with 40 before it and 40 after.
     */
    private String answer41;
    private String answer42;
    private String answer43;
    private String answer44;
    private String answer45;
    private String answer46;
    private String answer47;
    private String answer48;
    private String answer49;
    private String answer50;
    /**
     * answer51 is at zero-based position 50.
     */
    private String answer51;
    private String answer52;
    private String answer53;
    private String answer54;
    private String answer55;
    private String answer56;
    private String answer57;
    private String answer58;
    private String answer59;
    private String answer60;
    /**
     * answer61 is at position 60; 20 answers follow.
     */
    private String answer61;
    private String answer62;
    private String answer63;
    private String answer64;
    private String answer65;
    private String answer66;
    private String answer67;
    private String answer68;
    private String answer69;
    private String answer70;
    /**
     * answer71 is at position 70; ten answers remain, through answer81.
     */
    private String answer71;
    private String answer72;
    private String answer73;
    private String answer74;
    private String answer75;
    private String answer76;
    private String answer77;
    private String answer78;
    private String answer79;
    private String answer80;
    /**
     * Last field of the class, the partner of question81.
     */
    private String answer81;

    /**
     * Returns the stored reference unchanged; no copy or default is substituted, so an unset title
     * gives null.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Each question getter only returns its field: no bounds check, trimming or parsing happens
     * here, and null passes straight through.
     */
    public String getQuestion1() {
        return question1;
    }

    public String getQuestion2() {
        return question2;
    }

    public String getQuestion3() {
        return question3;
    }

    public String getQuestion4() {
        return question4;
    }

    public String getQuestion5() {
        return question5;
    }

    public String getQuestion6() {
        return question6;
    }

    public String getQuestion7() {
        return question7;
    }

    public String getQuestion8() {
        return question8;
    }

    public String getQuestion9() {
        return question9;
    }

    /**
     * Zero-based position 9; when editing any getter, its number must match the field it reads.
     */
    public String getQuestion10() {
        return question10;
    }

    public String getQuestion11() {
        return question11;
    }

    public String getQuestion12() {
        return question12;
    }

    public String getQuestion13() {
        return question13;
    }

    public String getQuestion14() {
        return question14;
    }

    public String getQuestion15() {
        return question15;
    }

    public String getQuestion16() {
        return question16;
    }

    public String getQuestion17() {
        return question17;
    }

    public String getQuestion18() {
        return question18;
    }

    public String getQuestion19() {
        return question19;
    }

    /**
     * Zero-based position 19; its partner is getAnswer20.
     */
    public String getQuestion20() {
        return question20;
    }

    public String getQuestion21() {
        return question21;
    }

    public String getQuestion22() {
        return question22;
    }

    public String getQuestion23() {
        return question23;
    }

    public String getQuestion24() {
        return question24;
    }

    public String getQuestion25() {
        return question25;
    }

    public String getQuestion26() {
        return question26;
    }

    public String getQuestion27() {
        return question27;
    }

    public String getQuestion28() {
        return question28;
    }

    public String getQuestion29() {
        return question29;
    }

    /**
     * Zero-based position 29; its partner is getAnswer30.
     */
    public String getQuestion30() {
        return question30;
    }

    public String getQuestion31() {
        return question31;
    }

    public String getQuestion32() {
        return question32;
    }

    public String getQuestion33() {
        return question33;
    }

    public String getQuestion34() {
        return question34;
    }

    public String getQuestion35() {
        return question35;
    }

    public String getQuestion36() {
        return question36;
    }

    public String getQuestion37() {
        return question37;
    }

    public String getQuestion38() {
        return question38;
    }

    public String getQuestion39() {
        return question39;
    }

    /**
     * Zero-based position 39; its partner is getAnswer40.
     */
    public String getQuestion40() {
        return question40;
    }

    public String getQuestion41() {
        return question41;
    }

    public String getQuestion42() {
        return question42;
    }

    public String getQuestion43() {
        return question43;
    }

    public String getQuestion44() {
        return question44;
    }

    public String getQuestion45() {
        return question45;
    }

    public String getQuestion46() {
        return question46;
    }

    public String getQuestion47() {
        return question47;
    }

    public String getQuestion48() {
        return question48;
    }

    public String getQuestion49() {
        return question49;
    }

    /**
     * Zero-based position 49; its partner is getAnswer50.
     */
    public String getQuestion50() {
        return question50;
    }

    public String getQuestion51() {
        return question51;
    }

    public String getQuestion52() {
        return question52;
    }

    public String getQuestion53() {
        return question53;
    }

    public String getQuestion54() {
        return question54;
    }

    public String getQuestion55() {
        return question55;
    }

    public String getQuestion56() {
        return question56;
    }

    public String getQuestion57() {
        return question57;
    }

    public String getQuestion58() {
        return question58;
    }

    public String getQuestion59() {
        return question59;
    }

    /**
     * Zero-based position 59; its partner is getAnswer60.
     */
    public String getQuestion60() {
        return question60;
    }

    public String getQuestion61() {
        return question61;
    }

    public String getQuestion62() {
        return question62;
    }

    public String getQuestion63() {
        return question63;
    }

    public String getQuestion64() {
        return question64;
    }

    public String getQuestion65() {
        return question65;
    }

    public String getQuestion66() {
        return question66;
    }

    public String getQuestion67() {
        return question67;
    }

    public String getQuestion68() {
        return question68;
    }

    public String getQuestion69() {
        return question69;
    }

    /**
     * Zero-based position 69; its partner is getAnswer70.
     */
    public String getQuestion70() {
        return question70;
    }

    public String getQuestion71() {
        return question71;
    }

    public String getQuestion72() {
        return question72;
    }

    public String getQuestion73() {
        return question73;
    }

    public String getQuestion74() {
        return question74;
    }

    public String getQuestion75() {
        return question75;
    }

    public String getQuestion76() {
        return question76;
    }

    public String getQuestion77() {
        return question77;
    }

    public String getQuestion78() {
        return question78;
    }

    public String getQuestion79() {
        return question79;
    }

    public String getQuestion80() {
        return question80;
    }

    /**
     * Last question getter; no getter exists for 0 or for numbers above 81.
     */
    public String getQuestion81() {
        return question81;
    }

    /**
     * Answer getters follow the same pattern, so a caller checking one position reads getQuestionN
     * and getAnswerN with the same N.
     */
    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public String getAnswer5() {
        return answer5;
    }

    public String getAnswer6() {
        return answer6;
    }

    public String getAnswer7() {
        return answer7;
    }

    public String getAnswer8() {
        return answer8;
    }

    public String getAnswer9() {
        return answer9;
    }

    /**
     * Zero-based position 9; its partner is getQuestion10.
     */
    public String getAnswer10() {
        return answer10;
    }

    public String getAnswer11() {
        return answer11;
    }

    public String getAnswer12() {
        return answer12;
    }

    public String getAnswer13() {
        return answer13;
    }

    public String getAnswer14() {
        return answer14;
    }

    public String getAnswer15() {
        return answer15;
    }

    public String getAnswer16() {
        return answer16;
    }

    public String getAnswer17() {
        return answer17;
    }

    public String getAnswer18() {
        return answer18;
    }

    public String getAnswer19() {
        return answer19;
    }

    /**
     * Zero-based position 19; its partner is getQuestion20.
     */
    public String getAnswer20() {
        return answer20;
    }

    public String getAnswer21() {
        return answer21;
    }

    public String getAnswer22() {
        return answer22;
    }

    public String getAnswer23() {
        return answer23;
    }

    public String getAnswer24() {
        return answer24;
    }

    public String getAnswer25() {
        return answer25;
    }

    public String getAnswer26() {
        return answer26;
    }

    public String getAnswer27() {
        return answer27;
    }

    public String getAnswer28() {
        return answer28;
    }

    public String getAnswer29() {
        return answer29;
    }

    /**
     * Zero-based position 29; its partner is getQuestion30.
     */
    public String getAnswer30() {
        return answer30;
    }

    public String getAnswer31() {
        return answer31;
    }

    public String getAnswer32() {
        return answer32;
    }

    public String getAnswer33() {
        return answer33;
    }

    public String getAnswer34() {
        return answer34;
    }

    public String getAnswer35() {
        return answer35;
    }

    public String getAnswer36() {
        return answer36;
    }

    public String getAnswer37() {
        return answer37;
    }

    public String getAnswer38() {
        return answer38;
    }

    public String getAnswer39() {
        return answer39;
    }

    /**
     * Zero-based position 39; its partner is getQuestion40.
     */
    public String getAnswer40() {
        return answer40;
    }

    public String getAnswer41() {
        return answer41;
    }

    public String getAnswer42() {
        return answer42;
    }

    public String getAnswer43() {
        return answer43;
    }

    public String getAnswer44() {
        return answer44;
    }

    public String getAnswer45() {
        return answer45;
    }

    public String getAnswer46() {
        return answer46;
    }

    public String getAnswer47() {
        return answer47;
    }

    public String getAnswer48() {
        return answer48;
    }

    public String getAnswer49() {
        return answer49;
    }

    /**
     * Zero-based position 49; its partner is getQuestion50.
     */
    public String getAnswer50() {
        return answer50;
    }

    public String getAnswer51() {
        return answer51;
    }

    public String getAnswer52() {
        return answer52;
    }

    public String getAnswer53() {
        return answer53;
    }

    public String getAnswer54() {
        return answer54;
    }

    public String getAnswer55() {
        return answer55;
    }

    public String getAnswer56() {
        return answer56;
    }

    public String getAnswer57() {
        return answer57;
    }

    public String getAnswer58() {
        return answer58;
    }

    public String getAnswer59() {
        return answer59;
    }

    /**
     * Zero-based position 59; its partner is getQuestion60.
     */
    public String getAnswer60() {
        return answer60;
    }

    public String getAnswer61() {
        return answer61;
    }

    public String getAnswer62() {
        return answer62;
    }

    public String getAnswer63() {
        return answer63;
    }

    public String getAnswer64() {
        return answer64;
    }

    public String getAnswer65() {
        return answer65;
    }

    public String getAnswer66() {
        return answer66;
    }

    public String getAnswer67() {
        return answer67;
    }

    public String getAnswer68() {
        return answer68;
    }

    public String getAnswer69() {
        return answer69;
    }

    /**
     * Zero-based position 69; its partner is getQuestion70.
     */
    public String getAnswer70() {
        return answer70;
    }

    public String getAnswer71() {
        return answer71;
    }

    public String getAnswer72() {
        return answer72;
    }

    public String getAnswer73() {
        return answer73;
    }

    public String getAnswer74() {
        return answer74;
    }

    public String getAnswer75() {
        return answer75;
    }

    public String getAnswer76() {
        return answer76;
    }

    public String getAnswer77() {
        return answer77;
    }

    public String getAnswer78() {
        return answer78;
    }

    public String getAnswer79() {
        return answer79;
    }

    public String getAnswer80() {
        return answer80;
    }

    /**
     * Last getter of the class, zero-based position 80; its partner is getQuestion81.
     */
    public String getAnswer81() {
        return answer81;
    }
}
