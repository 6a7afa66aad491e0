package com.raltavel.slimeballLite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.QuickSort;

import java.util.ArrayList;

/**
 * EntityManager class. This class stores an array list of entities and controls
 * their updating and drawing.
 */
public class EntityManager {

    /** The entity's type index field. In an entity layout, this field contains the type index which is equivalent to the index in the allEntityTypes array. */
	public static final int ENTITY_TYPE         = 0;
    /** The entity's movement index field. In an entity layout, this field contains the movement index. */
    public static final int ENTITY_MOVEMENT     = 1;
    /** The entity's direction index field. In an entity layout, this field contains the direction index. */
    public static final int ENTITY_DIRECTION    = 2;
    /** The entity's x-position. In an entity layout, this field contains the position in x-direction. */
    public static final int ENTITY_XPOS         = 3;
    /** The entity's y-position. In an entity layout, this field contains the position in y-direction */
    public static final int ENTITY_YPOS         = 4;
    /** The entity's palette shift index field. In an entity layout, this field contains the palette shift index. */
    public static final int ENTITY_PALETTE_SHIFT= 5;
    /** The entity's speed override index. In an entity layout, this optional field contains the speed override value. */
    public static final int ENTITY_SPEED_OVERRIDE = 6;

    /** An array list of the currently active game objects. The game objects at the beginning of the list are being drawn last, thus make it appear to be on top in screen display. */
    public static ArrayList<GameObject> gameObjectVector = new ArrayList<GameObject>();
    /** The game object comparator used to sort the game objects in the vector. */
    static GameObjectComparator objComp = new GameObjectComparator();
    /** The constant values representing the colors used to draw a blinking pickup indicator. */
    final static int[] PICKUP_COLOR_ARRAY = { 0xff06ff00, 0xff43fd3f, 0xff67fb63, 0xff8efc8b, 0xffb4ffb2, 0xffd8ffd7, 0xfffefefe };
    /** A flag telling whether the oval version is in use. */
    static boolean isOvalVersion = true;
    /** A flag to indicate wheter to draw the pickup indication or not. */
    static boolean drawPickupIndicator = false;
    /** Pickup indication timer that is used to control the display delay for changing indicator's color. */
    static int pickUpTimer;
    /** Pickup timer period in number of update calls... */
    static final int PICKUP_CHANGE_DELAY = 1;
    /** An array index value tracking the currently used pickup color. This is used to shift colors through the pickup color array, PICKUP_COLOR_ARRAY. */
    static int pickUpOffsetIndex = 0;
    /** An increment value which tracks the moving direction when shifting through the colors in the pickup indication color array, PICKUP_COLOR_ARRAY. */
    static int pickUpOffsetDirection = 1;


    /**
     * Create a new game object entity using the given parameters.
     *
     * @param inType the index of the entity's type (index of the
     *         entity in the allEntityTypes array).
     * 
     * @param inMoveType the index of the entity's move pattern
     * 
     * @param inDirection the index of the direction that the entity should be
     * facing.
     * 
     * @param inXPos the x-position of the entity
     * 
     * @param inYPos the y-position of the entity
     * 
     * @param paletteIndex an index occasionally used to change
     * the color (palette) of the game object graphics.
     * 
     * @param inOverrideSpeed Entity speed overriding value (-1 if none).
     * 
     * @return returns a GameObject
     */
    public static GameObject createGameObject(int inType, int inMoveType, int inDirection, int inXPos, int inYPos,
                                              int paletteIndex, int inOverrideSpeed)
    {
        // allEntityTypes must have been filled by createEntityTypes first, or this throws
        // NullPointerException. inType must lie in 0..NUM_ENTITY_TYPES-1. The x/y offsets and
        // alpha always come from the type, never from the caller.
        return new Entity(allEntityTypes[inType], inMoveType, inDirection, inXPos, inYPos,
                allEntityTypes[inType].xOffset, allEntityTypes[inType].yOffset, allEntityTypes[inType].alpha,
                paletteIndex, inOverrideSpeed);
    }

    /**
     * Create a new game object entity using the given int array definition.
     *
     * @param enemyLayoutArray the entity layout array describing the new entity.
     * 
     * @return returns a GameObject
     */
    public static GameObject createGameObject(int[] enemyLayoutArray) {
        // If there is a speed override...
        int entitySpeedOverride = -1;
        // The override is taken only when the layout has exactly 7 fields. A 6-field layout gets
        // -1 (no override), a layout longer than 7 also silently gets -1, and one shorter than 6
        // throws ArrayIndexOutOfBoundsException below.
        if (enemyLayoutArray.length == 7)
            entitySpeedOverride = enemyLayoutArray[ENTITY_SPEED_OVERRIDE];

        // Fields are read by the ENTITY_* positions, so layout arrays must follow that order:
        // type, movement, direction, x, y, palette shift, then optional speed.
        return createGameObject(
        enemyLayoutArray[ENTITY_TYPE],
        enemyLayoutArray[ENTITY_MOVEMENT],
        enemyLayoutArray[ENTITY_DIRECTION],
        enemyLayoutArray[ENTITY_XPOS],
        enemyLayoutArray[ENTITY_YPOS],
        enemyLayoutArray[ENTITY_PALETTE_SHIFT],
        entitySpeedOverride );
    }
    /**
     * The type index of the puddle object.
     */
    public static final int PUDDLE = 0;
    /**
     * The type index of the fire hydrant object.
     */
    public static final int HYDRANT = 1;
    /**
     * The type index of the stop sign front object.
     */
    public static final int STOP_SIGN_FRONT = 2;
    /**
     * The type index of the stop sign back object.
     */
    public static final int STOP_SIGN_BACK = 3;
    /**
     * The type index of the red car front object.
     */
    public static final int RED_CAR_FRONT = 4;
    /**
     * The type index of the red car side object.
     */
    public static final int RED_CAR_SIDE = 5;
    /**
     * The type index of the barricade object.
     */
    public static final int BARRICADE = 6;
    /**
     * The type index of the traffic cone object.
     */
    public static final int CONE = 7;
    /**
     * The type index of the pot hole object.
     */
    public static final int POT_HOLE = 8;
    /**
     * The type index of the pick-up truck object.
     */
    public static final int PICKUP_TRUCK = 9;
    /**
     * The type index of the sand pile object.
     */
    public static final int SAND_PILE = 10;
    /**
     * The type index of the cement truck object.
     */
    public static final int CEMENT_TRUCK = 11;
    /**
     * The type index of the police car object.
     */
    public static final int COP_CAR = 12;
    /**
     * The type index of the baby object.
     */
    public static final int BABY = 13;
    /**
     * The type index of the dog object.
     */
    public static final int DOG = 14;
    /**
     * The type index of the dog poop object.
     */
    public static final int POOP = 15;
    /**
     * The type index of the squirrel object.
     */
    public static final int SQUIRREL = 16;
    /**
     * The type index of the bird object.
     */
    public static final int BIRD = 17;
    /**
     * The type index of the naked guy object.
     */
    public static final int NAKED_GUY = 18;
    /**
     * The type index of the road kill object.
     */
    public static final int ROAD_KILL = 19;
    /**
     * The type index of the cop object.
     */
    public static final int COP = 20;
    /**
     * The type index of the crossing guard object.
     */
    public static final int CROSSING_GUARD = 21;
    /**
     * The type index of the roller girl object.
     */
    public static final int ROLLER_GIRL = 22;
    /**
     * The type index of the old lady object.
     */
    public static final int OLD_LADY = 23;
    /**
     * The type index of the biker object.
     */
    public static final int BIKER = 24;
    /**
     * The type index of the balloon boy object.
     */
    public static final int BALLOON_BOY = 25;
    /**
     * The type index of the construction worker object.
     */
    public static final int CONSTRUCTION_WORKER = 26;
    /**
     * The type index of the whore object.
     */
    public static final int WHORE = 27;
    /**
     * The type index of the tree object.
     */
    public static final int TREE = 28;
    /**
     * The type index of the butterfly object.
     */
    public static final int BUTTERFLY = 29;
    /**
     * The type index of the flower object.
     */
    public static final int FLOWER = 30;
    /**
     * The type index of the bumble bee object.
     */
    public static final int BUMBLEBEE = 31;
    /**
     * The type index of the kitten object.
     */
    public static final int KITTEN = 32;
    /**
     * The type index of the red headed step child object.
     */
    public static final int RED_HEADED_STEP_CHILD = 33;
    /**
     * The type index of the NERD object.
     */
    public static final int NERD = 34;
    /**
     * The type index of the little girl object.
     */
    public static final int LITTLE_GIRL = 35;
    /**
     * The type index of the punk object.
     */
    public static final int PUNK = 36;
    /**
     * The type index of the whore baby object.
     */
    public static final int WHORE_BABY = 37;
    /**
     * The type index of the thug object.
     */
    public static final int THUG = 38;
    /**
     * The type index of the port-o-potty object.
     */
    public static final int PORT_O_POT = 39;
    /**
     * The type index of the mailbox object.
     */
    public static final int MAILBOX = 40;
    /**
     * The type index of the old fellow object.
     */
    public static final int OLD_FELLA = 41;
    /**
     * The type index of the crazy business guy object.
     */
    public static final int CRAZY_BUSINESS_GUY = 42;
    /**
     * The type index of the little chick object.
     */
    public static final int CHICK = 43;
    /**
     * The type index of the chicken object.
     */
    public static final int CHICKEN = 44;
    /**
     * The type index of the pig object.
     */
    public static final int PIG = 45;
    /**
     * The type index of the cow object.
     */
    public static final int COW = 46;
    /**
     * The type index of the zipper object.
     */
    public static final int ZIPPER = 47;
    /**
     * The type index of the cigar butt object.
     */
    public static final int CIGAR_BUTT = 48;
    /**
     * The type index of the can object.
     */
    public static final int CAN = 49;
    /**
     * The type index of the paper trash object.
     */
    public static final int PAPER_TRASH = 50;
    /**
     * The type index of the bottle object.
     */
    public static final int BOTTLE = 51;
    /**
     * The type index of the trash can object.
     */
    public static final int TRASH_CAN = 52;
    /**
     * The type index of the city mailbox object.
     */
    public static final int CITY_MAILBOX = 53;
    /**
     * The type index of the bus stop sign object.
     */
    public static final int BUS_SIGN = 54;
    /**
     * The type index of the bench object.
     */
    public static final int BENCH = 55;
    /**
     * The type index of the toddler object.
     */
    public static final int TODDLER = 56;
    /**
     * The type index of the cardboard box object.
     */
    public static final int CARDBOARD_BOX = 57;
    /**
     * The type index of the shopping cart object.
     */
    public static final int SHOPPING_CART = 58;
    /**
     * The type index of the woman with stroller object.
     */
    public static final int WOMAN_WITH_STROLLER = 59;
    /**
     * The type index of the flaming garbage object.
     */
    public static final int FLAMING_GARBAGE = 60;
    /**
     * The type index of the homeless guy object.
     */
    public static final int HOMELESS_GUY = 61;
    /**
     * The type index of the pimp object.
     */
    public static final int PIMP = 62;
    /**
     * The type index of the farm tractor object.
     */
    public static final int TRACTOR = 63;
    /**
     * The type index of the farmer object.
     */
    public static final int FARMER = 64;
    /**
     * The type index of the scarecrow object.
     */
    public static final int SCARECROW = 65;
    /**
     * The type index of the city bus object.
     */
    public static final int BUS = 66;
    /**
     * The type index of the fatty fat fat object.
     */
    public static final int FATTY_FAT_FAT = 67;
    /**
     * The type index of the teen object.
     */
    public static final int TEEN = 68;
    /**
     * The type index of the factory object.
     */
    public static final int FACTORY = 69;
    /**
     * The type index of the river object.
     */
    public static final int RIVER = 70;

    /**
     * Derived from the last type index: RIVER (70) + 1 = 71 types. It has to be moved to the new
     * last constant whenever a type is added after RIVER.
     */
    public final static int NUM_ENTITY_TYPES = (RIVER + 1);
    /** An array of all the entity types. */
    public static EntityType[] allEntityTypes = null;

    /**
     * Create all the entity type instances and store them in the entity type
     * array (EntityType[] allEntityTypes). This method will load all the sprite
     * bitmaps instantiated by the entity constructors.
     */
    public static void createEntityTypes() {
        // Each entry's position in this array must equal its type index constant (PUDDLE = 0 ...
        // RIVER = 70), since createGameObject looks types up by that index. New types must be
        // appended in matching order, with NUM_ENTITY_TYPES kept equal to the array length. Every
        // call loads all bitmaps again and replaces the whole array.
        allEntityTypes = new EntityType[] {
            // 0: Puddle
            new Puddle(EasyRsrc.getBitmap(R.drawable.puddle),
                       ScreenConst.PUDDLE_CLIP,
                       1, 0, null, EntityType.FLIP_NONE, 1),
            // 1: Hydrant
            new Hydrant(EasyRsrc.getBitmap(R.drawable.hydrant),
                        ScreenConst.HYDRANT_CLIP,
                        1, 0, null, EntityType.FLIP_NONE, 1),
            // 2: StopSignFront
            new StopSignFront(EasyRsrc.getBitmap(R.drawable.stop_sign_front),
                              ScreenConst.STOP_SIGN_FRONT_CLIP,
                              1, 0, null, EntityType.FLIP_NONE, 1),
            // 3: StopSignBack
            new StopSignBack(EasyRsrc.getBitmap(R.drawable.stop_sign_back),
                             ScreenConst.STOP_SIGN_BACK_CLIP,
                             1, 0, null, EntityType.FLIP_NONE, 1),
            // 4: RedCarFront
            new RedCarFront(EasyRsrc.getBitmap(R.drawable.red_car_front),
                            ScreenConst.RED_CAR_FRONT_CLIP,
                            1, 0, null, EntityType.HORIZONTAL, 3),
            // 5: RedCarSide
            new RedCarSide(EasyRsrc.getBitmap(R.drawable.red_car_side),
                           ScreenConst.RED_CAR_SIDE_CLIP,
                           1, 0, null, EntityType.VERTICAL, 3),
            // 6: Barricade
            new Barricade(EasyRsrc.getBitmap(R.drawable.barricade),
                          ScreenConst.BARRICADE_CLIP,
                          1, 0, null, EntityType.HORIZONTAL, 1),
            // 7: Cone
            new Cone(EasyRsrc.getBitmap(R.drawable.cone),
                     ScreenConst.CONE_CLIP,
                     1, 0, null, EntityType.FLIP_NONE, 1),
            // 8: PotHole
            new PotHole(EasyRsrc.getBitmap(R.drawable.pot_hole),
                        ScreenConst.POT_HOLE_CLIP,
                        1, 0, null, EntityType.FLIP_NONE, 1),
            // 9: PickupTruck
            new PickupTruck(EasyRsrc.getBitmap(R.drawable.pickup_truck),
                            ScreenConst.PICKUP_TRUCK_CLIP,
                            1, 0, null, EntityType.VERTICAL, 3),
            // 10: SandPile
            new SandPile(EasyRsrc.getBitmap(R.drawable.sand_pile),
                         ScreenConst.SAND_PILE_CLIP,
                         1, 0, null, EntityType.FLIP_NONE, 1),
            // 11: CementTruck
            new CementTruck(EasyRsrc.getBitmap(R.drawable.cement_truck),
                            ScreenConst.CEMENT_TRUCK_CLIP,
                            1, 0, null, EntityType.VERTICAL, 1),
            // 12: CopCar
            new CopCar(EasyRsrc.getBitmap(R.drawable.cop_car),
                       ScreenConst.COP_CAR_CLIP,
                       ScreenConst.COP_CAR_FRAMES, 4, ScreenConst.COP_CAR_SEQUENCE, EntityType.VERTICAL, 1),
            // 13: Baby
            new Baby(EasyRsrc.getBitmap(R.drawable.baby),
                     ScreenConst.BABY_CLIP,
                     ScreenConst.BABY_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 14: Dog
            new Dog(EasyRsrc.getBitmap(R.drawable.dog),
                    ScreenConst.DOG_CLIP,
                    ScreenConst.DOG_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 15: Poop
            new Poop(EasyRsrc.getBitmap(R.drawable.poop),
                     ScreenConst.POOP_CLIP,
                     1, 2, null, EntityType.VERTICAL, 1),
            // 16: Squirrel
            new Squirrel(EasyRsrc.getBitmap(R.drawable.squirrel),
                         ScreenConst.SQUIRREL_CLIP,
                         ScreenConst.SQUIRREL_FRAMES, -1, ScreenConst.SQUIRREL_SEQUENCE, EntityType.VERTICAL, 1),
            // 17: Bird
            new Bird(EasyRsrc.getBitmap(R.drawable.bird),
                     ScreenConst.BIRD_CLIP,
                     ScreenConst.BIRD_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 18: NakedGuy
            new NakedGuy(EasyRsrc.getBitmap(R.drawable.naked_guy),
                         ScreenConst.NAKED_GUY_CLIP,
                         8, -1, null, EntityType.FLIP_NONE, 1),
            // 19: RoadKill
            new RoadKill(EasyRsrc.getBitmap(R.drawable.road_kill),
                         ScreenConst.ROAD_KILL_CLIP,
                         ScreenConst.ROAD_KILL_FRAMES, 3, null, EntityType.FLIP_NONE, 1),
            // 20: Cop
            new Cop(EasyRsrc.getBitmap(R.drawable.cop),
                    ScreenConst.COP_CLIP,
                    ScreenConst.COP_FRAMES, 10, ScreenConst.COP_SEQUENCE, EntityType.VERTICAL, 1),
            // 21: CrossingGuard
            new CrossingGuard(EasyRsrc.getBitmap(R.drawable.crossing_guard),
                              ScreenConst.CROSSING_GUARD_CLIP,
                              3, 10, null, EntityType.VERTICAL, 1),
            // 22: RollerGirl
            new RollerGirl(EasyRsrc.getBitmap(R.drawable.roller_girl),
                           ScreenConst.ROLLER_GIRL_CLIP,
                           ScreenConst.ROLLER_GIRL_FRAMES, -1, ScreenConst.ROLLER_GIRL_SEQUENCE, EntityType.VERTICAL, 1),
            // 23: OldLady
            new OldLady(EasyRsrc.getBitmap(R.drawable.old_lady),
                        ScreenConst.OLD_LADY_CLIP,
                        ScreenConst.OLD_LADY_FRAMES, -1, ScreenConst.OLD_LADY_SEQUENCE, EntityType.VERTICAL, 1),
            // 24: Biker
            new Biker(EasyRsrc.getBitmap(R.drawable.biker),
                      ScreenConst.BIKER_CLIP,
                      ScreenConst.BIKER_FRAMES, -1, null, EntityType.HORIZONTAL, 1),
            // 25: BalloonBoy
            new BalloonBoy(EasyRsrc.getBitmap(R.drawable.balloon_boy),
                           ScreenConst.BALLOON_BOY_CLIP,
                           1, 5, null, EntityType.FLIP_NONE, 1),
            // 26: ConstructionWorker
            new ConstructionWorker(EasyRsrc.getBitmap(R.drawable.construction_worker),
                                   ScreenConst.CONSTRUCTION_WORKER_CLIP,
                                   ScreenConst.CONSTRUCTION_WORKER_FRAMES, 0, null, EntityType.FLIP_NONE, 1),
            // 27: Whore
            new Whore(EasyRsrc.getBitmap(R.drawable.whore),
                      ScreenConst.WHORE_CLIP,
                      ScreenConst.WHORE_FRAMES, 10, ScreenConst.WHORE_SEQUENCE, EntityType.VERTICAL, 1),
            // 28: Tree
            new Tree(EasyRsrc.getBitmap(R.drawable.tree),
                     ScreenConst.TREE_CLIP,
                     1, 0, null, EntityType.HORIZONTAL, 1),
            // 29: Butterfly
            new Butterfly(EasyRsrc.getBitmap(R.drawable.butterfly),
                          ScreenConst.BUTTERFLY_CLIP,
                          ScreenConst.BUTTERFLY_FRAMES, -1, null, EntityType.FLIP_NONE, 1),
            // 30: Flower
            new Flower(EasyRsrc.getBitmap(R.drawable.flower),
                       ScreenConst.FLOWER_CLIP,
                       1, 0, null, EntityType.FLIP_NONE, 5),
            // 31: BumbleBee
            new BumbleBee(EasyRsrc.getBitmap(R.drawable.bumble_bee),
                          ScreenConst.BUMBLE_BEE_CLIP,
                          2, -1, null, EntityType.FLIP_NONE, 1),
            // 32: Kitten
            new Kitten(EasyRsrc.getBitmap(R.drawable.kitten),
                       ScreenConst.KITTEN_CLIP,
                       ScreenConst.KITTEN_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 33: RedHeadedStepChild
            new RedHeadedStepChild(EasyRsrc.getBitmap(R.drawable.red_headed_stepchild),
                                   ScreenConst.RED_HEADED_STEPCHILD_CLIP,
                                   1, 0, null, EntityType.FLIP_NONE, 1),
            // 34: Nerd
            new Nerd(EasyRsrc.getBitmap(R.drawable.nerd),
                     ScreenConst.NERD_CLIP,
                     1, 0, null, EntityType.FLIP_NONE, 1),
            // 35: LittleGirl
            new LittleGirl(EasyRsrc.getBitmap(R.drawable.little_girl),
                           ScreenConst.LITTLE_GIRL_CLIP,
                           1, 0, null, EntityType.FLIP_NONE, 1),
            // 36: Punk
            new Punk(EasyRsrc.getBitmap(R.drawable.punk),
                     ScreenConst.PUNK_CLIP,
                     1, 0, null, EntityType.FLIP_NONE, 1),
            // 37: WhoreBaby
            new WhoreBaby(EasyRsrc.getBitmap(R.drawable.whore_baby),
                          ScreenConst.WHORE_BABY_CLIP,
                          1, 0, null, EntityType.FLIP_NONE, 1),
            // 38: Thug
            new Thug(EasyRsrc.getBitmap(R.drawable.thug),
                     ScreenConst.THUG_CLIP,
                     1, 0, null, EntityType.FLIP_NONE, 1),
            // 39: PortOPot
            new PortOPot(EasyRsrc.getBitmap(R.drawable.port_o_pot),
                         ScreenConst.PORT_O_POT_CLIP,
                         1, 0, null, EntityType.FLIP_NONE, 1),
            // 40: Mailbox
            new Mailbox(EasyRsrc.getBitmap(R.drawable.mailbox),
                        ScreenConst.MAILBOX_CLIP,
                        1, 0, null, EntityType.HORIZONTAL, 1),
            // 41: OldFella
            new OldFella(EasyRsrc.getBitmap(R.drawable.old_fella),
                         ScreenConst.OLD_FELLA_CLIP,
                         ScreenConst.OLD_FELLA_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 42: CrazyBusinessGuy
            new CrazyBusinessGuy(EasyRsrc.getBitmap(R.drawable.crazy_business_guy),
                                 ScreenConst.CRAZY_BUSINESS_GUY_CLIP,
                                 ScreenConst.CRAZY_BUSINESS_GUY_FRAMES, 3, ScreenConst.CRAZY_BUSINESS_GUY_SEQUENCE, EntityType.VERTICAL, 1),
            // 43: Chick
            new Chick(EasyRsrc.getBitmap(R.drawable.chick),
                      ScreenConst.CHICK_CLIP,
                      2, 0, null, EntityType.VERTICAL, 1),
            // 44: Chicken
            new Chicken(EasyRsrc.getBitmap(R.drawable.chicken),
                        ScreenConst.CHICKEN_CLIP,
                        ScreenConst.CHICKEN_FRAMES, 0, null, EntityType.VERTICAL, 1),
            // 45: Pig
            new Pig(EasyRsrc.getBitmap(R.drawable.pig),
                    ScreenConst.PIG_CLIP,
                    ScreenConst.PIG_FRAMES, 0, null, EntityType.VERTICAL, 1),
            // 46: Cow
            new Cow(EasyRsrc.getBitmap(R.drawable.cow),
                    ScreenConst.COW_CLIP,
                    ScreenConst.COW_FRAMES, 5, ScreenConst.COW_SEQUENCE, EntityType.VERTICAL, 1),
            // 47: Zipper
            new Zipper(EasyRsrc.getBitmap(R.drawable.zipper),
                       ScreenConst.ZIPPER_CLIP,
                       2, 5, null, EntityType.FLIP_NONE, 1),
            // 48: CigarButt
            new CigarButt(EasyRsrc.getBitmap(R.drawable.cigar_butt),
                          ScreenConst.CIGAR_BUTT_CLIP,
                          3, 8, null, EntityType.FLIP_NONE, 1),
            // 49: Can
            new Can(EasyRsrc.getBitmap(R.drawable.can),
                    ScreenConst.CAN_CLIP,
                    1, 0, null, EntityType.FLIP_NONE, 1),
            // 50: PaperTrash
            new PaperTrash(EasyRsrc.getBitmap(R.drawable.paper_trash),
                           ScreenConst.PAPER_TRASH_CLIP,
                           1, 0, null, EntityType.FLIP_NONE, 1),
            // 51: Bottle
            new Bottle(EasyRsrc.getBitmap(R.drawable.bottle),
                       ScreenConst.BOTTLE_CLIP,
                       1, 0, null, EntityType.FLIP_NONE, 1),
            // 52: TrashCan
            new TrashCan(EasyRsrc.getBitmap(R.drawable.trash_can),
                         ScreenConst.TRASH_CAN_CLIP,
                         1, 0, null, EntityType.FLIP_NONE, 1),
            // 53: CityMailbox
            new CityMailbox(EasyRsrc.getBitmap(R.drawable.city_mailbox),
                            ScreenConst.CITY_MAILBOX_CLIP,
                            1, 0, null, EntityType.FLIP_NONE, 1),
            // 54: BusSign
            new BusSign(EasyRsrc.getBitmap(R.drawable.bus_sign),
                        ScreenConst.BUS_SIGN_CLIP,
                        1, 0, null, EntityType.HORIZONTAL, 1),
            // 55: Bench
            new Bench(EasyRsrc.getBitmap(R.drawable.bench),
                      ScreenConst.BENCH_CLIP,
                      1, 0, null, EntityType.HORIZONTAL, 1),
            // 56: Toddler
            new Toddler(EasyRsrc.getBitmap(R.drawable.toddler),
                        ScreenConst.TODDLER_CLIP,
                        ScreenConst.TODDLER_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 57: CardboardBox
            new CardboardBox(EasyRsrc.getBitmap(R.drawable.cardboard_box),
                             ScreenConst.CARDBOARD_BOX_CLIP,
                             1, 0, null, EntityType.FLIP_NONE, 1),
            // 58: ShoppingCart
            new ShoppingCart(EasyRsrc.getBitmap(R.drawable.shopping_cart),
                             ScreenConst.SHOPPING_CART_CLIP,
                             1, 0, null, EntityType.VERTICAL, 1),
            // 59: WomanWithStroller
            new WomanWithStroller(EasyRsrc.getBitmap(R.drawable.woman_with_stroller),
                                  ScreenConst.WOMAN_WITH_STROLLER_CLIP,
                                  ScreenConst.WOMAN_WITH_STROLLER_FRAMES, -1, ScreenConst.WOMAN_WITH_STROLLER_SEQUENCE, EntityType.VERTICAL, 1),
            // 60: FlamingGarbage
            new FlamingGarbage(EasyRsrc.getBitmap(R.drawable.flaming_garbage),
                               ScreenConst.FLAMING_GARBAGE_CLIP,
                               ScreenConst.FLAMING_GARBAGE_FRAMES, 4, null, EntityType.FLIP_NONE, 1),
            // 61: HomelessGuy
            new HomelessGuy(EasyRsrc.getBitmap(R.drawable.homeless_guy),
                            ScreenConst.HOMELESS_GUY_CLIP,
                            ScreenConst.HOMELESS_GUY_FRAMES, 7, null, EntityType.FLIP_NONE, 1),
            // 62: Pimp
            new Pimp(EasyRsrc.getBitmap(R.drawable.pimp),
                     ScreenConst.PIMP_CLIP,
                     ScreenConst.PIMP_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 63: Tractor
            new Tractor(EasyRsrc.getBitmap(R.drawable.tractor),
                        ScreenConst.TRACTOR_CLIP,
                        2, 0, null, EntityType.VERTICAL, 1),
            // 64: Farmer
            new Farmer(EasyRsrc.getBitmap(R.drawable.farmer),
                       ScreenConst.FARMER_CLIP,
                       ScreenConst.FARMER_FRAMES, -1, null, EntityType.FLIP_NONE, 1),
            // 65: Scarecrow
            new Scarecrow(EasyRsrc.getBitmap(R.drawable.scarecrow),
                          ScreenConst.SCARECROW_CLIP,
                          1, 0, null, EntityType.VERTICAL, 1),
            // 66: Bus
            new Bus(EasyRsrc.getBitmap(R.drawable.bus),
                    ScreenConst.BUS_CLIP,
                    1, 0, null, EntityType.VERTICAL, 1),
            // 67: FattyFatFat
            new FattyFatFat(EasyRsrc.getBitmap(R.drawable.fatty_fat_fat),
                            ScreenConst.FATTY_FAT_FAT_CLIP,
                            ScreenConst.FATTY_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 68: Teen
            new Teen(EasyRsrc.getBitmap(R.drawable.teen),
                     ScreenConst.TEEN_CLIP,
                     ScreenConst.TEEN_FRAMES, -1, null, EntityType.VERTICAL, 1),
            // 69: Factory
            new Factory(EasyRsrc.getBitmap(R.drawable.factory),
                        ScreenConst.FACTORY_CLIP,
                        1, 0, null, EntityType.FLIP_NONE, 1),
            // 70: River
            new River(EasyRsrc.getBitmap(R.drawable.river),
                      ScreenConst.RIVER_CLIP,
                      1, 0, null, EntityType.FLIP_NONE, 1)
        };
    }

    /** A flag per game state telling whether the entities are updated in that state. */
    public static boolean[] updateEntitiesInState = { true, false, false, false, false, false, false };

    /**
     * The function returns whether the game object entities should be updated
     * in the current "game state" or not.
     *
     * @see GameEngine#gameState
     * 
     * @return boolean "true if game object entities should be updated, otherwise
     * false."
     */
    public static boolean shouldUpdate() {
        // GameEngine.gameState is used directly as an index, so it must lie in 0..6 (the length of
        // updateEntitiesInState). Any other value throws ArrayIndexOutOfBoundsException. Only
        // state 0 currently updates entities.
        return updateEntitiesInState[GameEngine.gameState];
    }

    /**
     * The method used to update all game objects currently active on the screen.
     */
    static void update() {
    	// In states that don't update entities, the pickup color animation is frozen as well. Only
    	// state 4 still re-sorts the list.
    	if (!shouldUpdate()) {
    		// Entities are not updated; only re-sort while in game state 4
    		if (GameEngine.gameState == GameEngine.PRE_GAME_PAN)
    			QuickSort.sort(gameObjectVector, gameObjectVector.size(), objComp);
    	// Otherwise update all entities...
    	} else {
    		// Iterate from the end so that removing an element only shifts elements that have
    		// already been visited. Walking forward would skip the element that slides into the
    		// removed slot.
    		for (int i = gameObjectVector.size() - 1; i >= 0; i--) {
    			GameObject currentObject = gameObjectVector.get(i);
              	// Only Entity instances are updated and removed here. The player and playback
              	// objects added in newGame stay in the list no matter what, and are only sorted
              	// and drawn.
              	if ( currentObject instanceof Entity ) {
    				// An entity whose update returns false is dropped from the list, so it is
    				// never drawn or updated again.
    				if (!currentObject.update())
    					gameObjectVector.remove(currentObject);
                 }
    		}

            // Only advance timer if it is valid
            if (drawPickupIndicator) {
                // Post-decrement compares the old value, so with PICKUP_CHANGE_DELAY at 1 the
                // timer runs 1 -> 0 (no step), then 0 -> -1 (step and reset to 1). The color
                // therefore advances once every two update calls while the indicator is on.
                if (pickUpTimer-- == 0) {
                    pickUpTimer = PICKUP_CHANGE_DELAY;
                    pickUpOffsetIndex += pickUpOffsetDirection;
                    // bounce back
                    if (pickUpOffsetIndex < 0 ||
                        pickUpOffsetIndex > PICKUP_COLOR_ARRAY.length - 1) {
                        // Bounce at either end of PICKUP_COLOR_ARRAY. With 7 colors the index runs
                        // 0..6, steps to 7, flips direction and comes back to 6. Each end color is
                        // shown for two steps in a row (0,1,...,5,6,6,5,...,1,0,0,1,...). This
                        // keeps pickUpOffsetIndex inside 0..length-1, which draw relies on.
                        pickUpOffsetDirection = -pickUpOffsetDirection;
                        pickUpOffsetIndex += pickUpOffsetDirection;
                    }
                }
            }
        
    		// Sort after all updates and removals so the draw order reflects this frame's
    		// positions. Index 0 ends up drawn last, on top.
    		QuickSort.sort(gameObjectVector, gameObjectVector.size(), objComp);
    	}
    }

    /**
     * The method used to draw all game objects currently active on the screen.
     *
     * @param inCanvas the canvas to draw the objects to
     * 
     * @param inPaint the paint to use on the drawing
     */
    static void draw( Canvas inCanvas, Paint inPaint ) {

        // Draw pickup indicators first
        if (drawPickupIndicator) {
            // Draw pickup indicator
            inPaint.setStyle(Paint.Style.FILL);
            // Safe to index only because update's bounce and the resets in newGame and
            // cyclePickupInicator keep pickUpOffsetIndex within the array bounds.
            inPaint.setColor(PICKUP_COLOR_ARRAY[pickUpOffsetIndex]);
            // setColor also replaces the alpha with the color's own 0xff, so the 170 alpha must be
            // applied after it. Swapping these two lines would draw the indicators fully opaque.
            inPaint.setAlpha(170);
            // Indicators are drawn in a separate pass before any object, so every object sprite is
            // painted over all indicators, not just over its own.
            for (int i = gameObjectVector.size() - 1; i >= 0; i--) {
    			gameObjectVector.get(i).drawPickupIndicator(inCanvas, inPaint);
            }
            // Restore full alpha and black so the object draw pass below, and any later drawing
            // with this shared Paint, doesn't inherit the translucent indicator color.
            inPaint.setAlpha(255);
            inPaint.setColor(Color.BLACK);
        }

        // Drawn from the end of the list to the start, so objects at the beginning are painted
        // last and appear on top.
        for (int i = gameObjectVector.size() - 1; i >= 0; i--) {
			gameObjectVector.get(i).draw(inCanvas, inPaint);
        }
    }

    /** The public method used to re-initialize the players and pickups when a new game begins. */
    static void newGame() {
        // Clear vector
        gameObjectVector.clear();

        // Add current player to the object vector
        gameObjectVector.add(GameEngine.currentPlayer);

        // Add the playback (if valid)
        if (GameEngine.playback != null &&
            !(GameEngine.playback instanceof FakeGhost)) {
            // A FakeGhost playback is never put in the list, so it is neither drawn nor sorted
            // here. The current player is always the first element added.
            gameObjectVector.add(GameEngine.playback);
        }

        // Add the network playback (if valid)
        if (GameEngine.networkPlayback != null &&
            !(GameEngine.networkPlayback instanceof FakeGhost)) {
            // Same rule as the local playback: null or FakeGhost network playbacks are left out of
            // the list.
            gameObjectVector.add(GameEngine.networkPlayback);
        }

        // Set other variables
        drawPickupIndicator = true;
        // Same start values as cyclePickupInicator uses. The timer at 1 means the first color step
        // happens on the second update. Index 0 with direction +1 starts the sweep at the first
        // color and moves toward the last.
        pickUpTimer = 1;
        pickUpOffsetIndex = 0;
        pickUpOffsetDirection = 1;
    }

    /** Toggles the pickup indicator on or off, restarting its color animation when turned on. */
    static void cyclePickupInicator() {
        // Turning the indicator off leaves the timer and index as they are. That is harmless
        // because neither update nor draw reads them while the flag is false, and turning it back
        // on resets them below.
        drawPickupIndicator = !drawPickupIndicator;
        if (drawPickupIndicator) {
            // reset pickup indicator anim
            pickUpTimer = 1;
            pickUpOffsetIndex = 0;
            pickUpOffsetDirection = 1;
        }
    }
}
