/*
 * greenDAO entity with an auto-increment id, a unique int shunxu, an int num, and name and type
 * strings. shunxu and num are primitive ints, so they can never hold null.
 */
package com.syvolin.babylearning.BabyLearningBean.SQL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class Surname {
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique in the table, so no two Surname rows can share a shunxu value, 0 included.
     */
    @Unique
    private int shunxu;
    private int num;
    private String name;
    private String type;

    public Surname(Long id, int shunxu, int num, String name, String type) {
        this.id = id;
        this.shunxu = shunxu;
        this.num = num;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getShunxu() {
        return this.shunxu;
    }

    public void setShunxu(int shunxu) {
        this.shunxu = shunxu;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
